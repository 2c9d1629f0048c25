/*
 * Spring Data repository for SysDictAuthenType entities with Long ids; it declares nothing itself
 * and takes every query from the dictionary base.
 */
package com.prinelix.hram.repository.sys_.dict;

import com.prinelix.hram.model.entity.sys_.dict.SysDictAuthenType;
import com.prinelix.hram.repository.BaseModelDictionaryEntityRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface SysDictAuthenTypeRepository extends BaseModelDictionaryEntityRepository<SysDictAuthenType, Long> {

}
