package com.prinelix.hram.repository.claim_.dict;

import com.prinelix.hram.model.entity.claim_.dict.ClaimDictStatus;
import com.prinelix.hram.repository.BaseModelEnumDictEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Справочник "Виды статусов заявки"
 */
@RepositoryRestResource(
        path = "claimDictStatus",
        collectionResourceRel = "claimDictStatus"
)
public interface ClaimDictStatusRepository extends BaseModelEnumDictEntityRepository<ClaimDictStatus, Long> {
}
