/*
 * Declares Spring Data derived queries over WorkitemObject records and exports the repository
 * through Spring Data REST under the workitemObject path. The count methods measure how many items
 * a performer has whose time span overlaps a window, optionally narrowed by author or leaving out
 * one uuid; the find methods list relevant items lying strictly inside a window. Each query is
 * built from its method name and binds arguments in the order the properties appear, so renaming a
 * method or reordering parameters changes the query.
 */
package com.prinelix.hram.repository.workitem_;

import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.workitem_.WorkitemObject;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.util.List;
import java.util.UUID;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "workitemObject", collectionResourceRel = "workitemObject")
public interface WorkitemObjectRepository extends BaseModelObjectRepository<WorkitemObject, Long> {
    /**
     * The first time argument binds to DateTimestampLessThan and the second to
     * DateEndTimestampGreaterThan, giving non-deleted items overlapping the window (from, to). For
     * example, an item 10:00–11:00 counts for the window 10:30–12:00, but not for 11:00–12:00,
     * because both comparisons are strict.
     */
    int countByPerformerAndIsDeletedFalseAndDateTimestampLessThanAndDateEndTimestampGreaterThan(
            SysUsers performer,
            java.time.LocalDateTime to, java.time.LocalDateTime from

    );

    int countByAuthorAndPerformerAndIsDeletedFalseAndDateTimestampLessThanAndDateEndTimestampGreaterThan(
            SysUsers author,
            SysUsers performer,
            java.time.LocalDateTime to, java.time.LocalDateTime from

    );

    /**
     * Same overlap count, but the item with the given uuid is left out of the total.
     */
    int countByUuidNotAndPerformerAndIsDeletedFalseAndDateTimestampLessThanAndDateEndTimestampGreaterThan(
            UUID uuid,
            SysUsers performer,
            java.time.LocalDateTime to, java.time.LocalDateTime from
    );

    /**
     * Here both timestamps must fall inside their own ranges rather than overlap a window: the
     * first pair bounds dateTimestamp and the second pair bounds dateEndTimestamp.
     */
    int countByUuidNotAndAuthorAndPerformerAndDateTimestampBetweenAndDateEndTimestampBetween(
            UUID uuid,
            SysUsers author,
            SysUsers performer,
            java.time.LocalDateTime dateTimestamp, java.time.LocalDateTime dateTimestamp2,
            java.time.LocalDateTime dateEndTimestamp, java.time.LocalDateTime dateEndTimestamp2
    );

    /**
     * After and Before are strict, so an item starting exactly at dateTimestamp or ending exactly
     * at dateEndTimestamp is not returned.
     */
    List<WorkitemObject> findAllByIsDeletedFalseAndIsRelevantTrueAndPerformerAndDateTimestampAfterAndDateEndTimestampBefore(
            SysUsers performer,
            java.time.LocalDateTime dateTimestamp,
            java.time.LocalDateTime dateEndTimestamp);

    List<WorkitemObject> findAllByIsDeletedFalseAndIsRelevantTrueAndAuthorAndDateTimestampAfterAndDateEndTimestampBefore(
            SysUsers author,
            java.time.LocalDateTime dateTimestamp,
            java.time.LocalDateTime dateEndTimestamp);

    /**
     * Filters by the hram StructureMember instead of a user and additionally requires isReport
     * true.
     */
    List<WorkitemObject> findAllByIsDeletedFalseAndIsRelevantTrueAndHramAndIsReportTrueAndDateTimestampAfterAndDateEndTimestampBefore(
            StructureMember hram,
            java.time.LocalDateTime dateTimestamp,
            java.time.LocalDateTime dateEndTimestamp);
}
