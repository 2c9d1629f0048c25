/*
 * Exposes AnketaResult rows over REST at /anketaResult with the inherited soft-delete finders.
 */
package com.prinelix.hram.repository.anketa_;

import com.prinelix.hram.model.entity.anketa_.AnketaResult;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.util.Optional;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "anketaResult", collectionResourceRel = "anketaResult")
public interface AnketaResultRepository extends BaseModelObjectRepository<AnketaResult, Long> {
  /**
   * Picks the earliest-created live, relevant result of the user; empty when the user has none.
   */
  Optional<AnketaResult> findFirstByUserAndIsDeletedFalseAndIsRelevantTrueOrderByCreatedTimestampAsc(SysUsers user);
}
