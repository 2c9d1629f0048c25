/*
 * Reads the history entries recorded for an object, keyed by the object's UUID, and exposes them
 * through Spring Data REST at commonHistory.
 */
package com.prinelix.hram.repository.common_;

import com.prinelix.hram.model.entity.common_.CommonHistory;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import java.util.List;
import java.util.UUID;

import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;
import org.springframework.data.rest.core.annotation.RestResource;

/**
 * История действий с объектом
 */

@RepositoryRestResource(
        path = "commonHistory",
        collectionResourceRel = "commonHistory"
)
public interface CommonHistoryRepository extends BaseModelEntityRepository<CommonHistory, Long> {
    /**
     * Published under search/allPresentByUuid with request parameter uuid. It matches objectId
     * against that value and returns entries newest first.
     */
    @RestResource(
            path = "allPresentByUuid"
    )
    List<CommonHistory> findByObjectIdOrderByCreatedTimestampDesc(@Param("uuid") UUID uuid);
}
