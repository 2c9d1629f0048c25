/*
 * Spring Data repository for SlotsDictStatus rows, exported over REST at slotsStatus, with every
 * query inherited from the enum-dictionary base interface.
 */
package com.prinelix.hram.repository.slots_.dict;

import com.prinelix.hram.model.entity.slots_.dict.SlotsDictStatus;
import com.prinelix.hram.repository.BaseModelEnumDictEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "slotsStatus", collectionResourceRel = "slotsStatus")
public interface SlotsDictStatusRepository extends BaseModelEnumDictEntityRepository<SlotsDictStatus, Long> {
}
