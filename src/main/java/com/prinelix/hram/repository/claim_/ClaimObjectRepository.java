/*
 * Selects ClaimObject rows by user, by performer, or by last modification time, with each of its
 * queries skipping soft-deleted and non-relevant rows.
 */
package com.prinelix.hram.repository.claim_;

import com.prinelix.hram.model.entity.claim_.ClaimObject;
import com.prinelix.hram.model.entity.claim_.dict.ClaimDictStatus;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "claimObject", collectionResourceRel = "claimObject")
public interface ClaimObjectRepository extends BaseModelObjectRepository<ClaimObject, Long> {
  List<ClaimObject> findAllByUserAndIsDeletedFalseAndIsRelevantTrue(SysUsers user);

  List<ClaimObject> findAllByPerformerAndIsDeletedFalseAndIsRelevantTrue(SysUsers performer);

  /**
   * Before is strict: a claim modified exactly at the timestamp is excluded.
   */
  List<ClaimObject> findAllByModifiedTimestampBeforeAndIsDeletedFalseAndIsRelevantTrue(LocalDateTime timestamp);

  /**
   * Adds exact matches on status and the isFree flag to the same age cut-off.
   */
  List<ClaimObject> findAllByModifiedTimestampBeforeAndStatusAndIsFreeAndIsDeletedFalseAndIsRelevantTrue(
      LocalDateTime timestamp, ClaimDictStatus status, Boolean isFree);
}
