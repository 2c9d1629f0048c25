/*
 * Exposes ClaimMessage rows at /claimMessage and lists the live, relevant messages of a claim.
 */
package com.prinelix.hram.repository.claim_;

import com.prinelix.hram.model.entity.claim_.ClaimMessage;
import com.prinelix.hram.model.entity.claim_.ClaimObject;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.util.List;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "claimMessage", collectionResourceRel = "claimMessage")
public interface ClaimMessageRepository extends BaseModelObjectRepository<ClaimMessage, Long> {
  /**
   * Order is unspecified since the query has no OrderBy; an empty list means no messages.
   */
  List<ClaimMessage> findByClaimAndIsDeletedFalseAndIsRelevantTrue(ClaimObject claimObject);
}
