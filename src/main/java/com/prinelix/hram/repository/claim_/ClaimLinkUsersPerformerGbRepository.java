/*
 * Links claims to performer users and answers which performer is tied to which claim; rows are
 * hard-deleted because the base is BaseModelLinkRepository.
 */
package com.prinelix.hram.repository.claim_;

import com.prinelix.hram.model.entity.claim_.ClaimLinkUsersPerformerGb;
import com.prinelix.hram.model.entity.claim_.ClaimObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelLinkRepository;

import java.util.List;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;
import org.springframework.transaction.annotation.Transactional;

@RepositoryRestResource(path = "claimLinkUsersPerformer", collectionResourceRel = "claimLinkUsersperformer")
public interface ClaimLinkUsersPerformerGbRepository extends BaseModelLinkRepository<ClaimLinkUsersPerformerGb, Long> {

  /**
   * Links carry no soft-delete filter, so any existing row counts.
   */
  Boolean existsByPerformer(SysUsers performer);

  List<ClaimLinkUsersPerformerGb> findAllByPerformer(SysUsers performer);

  /**
   * Returns every link of the claim, or an empty list when none exist.
   */
  List<ClaimLinkUsersPerformerGb> findAllByClaim(ClaimObject claimObject);

  /**
   * Removes rows for real, since link repositories do not soft delete, in a transaction of its own.
   */
  @Transactional
  void deleteAllByClaim(ClaimObject claimObject);

  /**
   * True when the claim and performer pair already has at least one link row.
   */
  Boolean existsByClaimAndPerformer(ClaimObject claim, SysUsers performer);
}
