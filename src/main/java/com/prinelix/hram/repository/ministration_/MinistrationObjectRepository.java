/*
 * Finds ministrations of one hram, given either as the member entity or by its uniqueId. Their
 * start and end must both fall strictly inside a time window, and deleted or non-relevant rows are
 * left out.
 */
package com.prinelix.hram.repository.ministration_;

import com.prinelix.hram.model.entity.ministration_.MinistrationObject;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Миссия
 */
@RepositoryRestResource(
        path = "ministrationObject",
        collectionResourceRel = "ministrationObject"
)
public interface MinistrationObjectRepository extends BaseModelObjectRepository<MinistrationObject, Long> {
    /**
     * Both bounds are exclusive. For a window of 10:00–12:00, a ministration from 10:00 to 11:00
     * is not returned, but one from 10:15 to 11:45 is.
     */
    List<MinistrationObject> findByHramAndDateTimestampAfterAndDateEndTimestampBeforeAndIsDeletedFalseAndIsRelevantTrue(StructureMember hram, LocalDateTime dateTimestamp, LocalDateTime dateEndTimestamp);

    /**
     * Ministrations of the hram with this member uniqueId that lie strictly inside the window.
     */
    List<MinistrationObject> findByHram_UniqueIdAndDateTimestampAfterAndDateEndTimestampBeforeAndIsDeletedFalseAndIsRelevantTrue(Long hramUniqueId, LocalDateTime dateTimestamp, LocalDateTime dateEndTimestamp);
}
