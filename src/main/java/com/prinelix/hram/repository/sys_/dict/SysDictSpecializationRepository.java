/*
 * Dictionary repository for SysDictSpecialization entities with Long ids; Spring Data REST exports
 * it, using "sysDictSpecialization" as both the path and the collection relation name.
 */
package com.prinelix.hram.repository.sys_.dict;

import com.prinelix.hram.model.entity.sys_.dict.SysDictSpecialization;
import com.prinelix.hram.repository.BaseModelDictionaryEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "sysDictSpecialization", collectionResourceRel = "sysDictSpecialization")
public interface SysDictSpecializationRepository extends BaseModelDictionaryEntityRepository<SysDictSpecialization, Long> {

}
