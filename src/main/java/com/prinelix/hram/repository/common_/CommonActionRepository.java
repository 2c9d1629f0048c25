/*
 * Spring Data repository for actions, exported over Spring Data REST at commonAction. Each query
 * keeps only rows that are not deleted and are relevant, then narrows them by code or by the work,
 * slot, ministration or claim flag.
 */
package com.prinelix.hram.repository.common_;

import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Справочник "Виды действий"
 */
@RepositoryRestResource(
        path = "commonAction",
        collectionResourceRel = "commonAction"
)
public interface CommonActionRepository extends BaseModelEntityRepository<CommonAction, Long> {
    /**
     * Returns empty when no live action has this code. If more than one row matches, the call
     * fails instead of picking one.
     */
    Optional<CommonAction> findByCodeAndIsDeletedFalseAndIsRelevantTrue(Long code);

    List<CommonAction> findByIsDeletedFalseAndIsRelevantTrueAndIsWorkTrue();

    /**
     * Like the code lookup above, but the action must also carry the slot flag.
     */
    Optional<CommonAction> findByCodeAndIsSlotTrueAndIsDeletedFalseAndIsRelevantTrue(Long code);

    List<CommonAction> findByIsMinistrationTrueAndIsDeletedFalseAndIsRelevantTrue();

    List<CommonAction> findAllByIsClaimTrueAndIsDeletedFalseAndIsRelevantTrue();
}
