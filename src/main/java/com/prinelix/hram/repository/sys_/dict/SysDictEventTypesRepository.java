/*
 * Spring Data repository for SysDictEventTypes entities with Long ids, built on the enum
 * dictionary base rather than the plain dictionary one.
 */
package com.prinelix.hram.repository.sys_.dict;

import com.prinelix.hram.model.entity.sys_.dict.SysDictEventTypes;
import com.prinelix.hram.repository.BaseModelEnumDictEntityRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface SysDictEventTypesRepository extends BaseModelEnumDictEntityRepository<SysDictEventTypes, Long> {

}
