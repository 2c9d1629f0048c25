/*
 * Dictionary repository for SysDictSan entities with Long ids, exported by Spring Data REST at
 * path and relation name "sysDictSan".
 */
package com.prinelix.hram.repository.sys_.dict;

import com.prinelix.hram.model.entity.sys_.dict.SysDictSan;
import com.prinelix.hram.repository.BaseModelDictionaryEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "sysDictSan", collectionResourceRel = "sysDictSan")
public interface SysDictSanRepository extends BaseModelDictionaryEntityRepository<SysDictSan, Long> {

}
