/*
 * Supports slot scheduling in three ways. It counts a performer's slots that clash with a time
 * window, finds ended slots that still lack a result, and lists slots lying inside a window for
 * one author, performer or hram. The clash counts use strict overlap and skip deleted slots, with
 * variants that also require an author or exclude one slot by uuid. The window listings use
 * exclusive bounds at both ends and also drop non-relevant slots, and the repository is exposed
 * over REST at slotsObject.
 */
package com.prinelix.hram.repository.slots_;

import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Резерв
 */
@RepositoryRestResource(
        path = "slotsObject",
        collectionResourceRel = "slotsObject"
)
public interface SlotsObjectRepository extends BaseModelObjectRepository<SlotsObject, Long> {
    /**
     * Counts slots of the performer that overlap the window from..to: they start before to and end
     * after from. For example, a slot from 10:00 to 11:00 counts for 10:30–11:30, not for
     * 11:00–12:00. Deleted slots are left out.
     */
    int countByPerformerAndIsDeletedFalseAndFromTimeStampLessThanAndToTimeStampGreaterThan(SysUsers performer,
                                                                     LocalDateTime to,
                                                                     LocalDateTime from);

    /**
     * The same overlap test, restricted to slots of one author. Arguments bind in the order
     * author, performer, to, from, so the window end is passed before its start.
     */
    int countByAuthorAndPerformerAndIsDeletedFalseAndFromTimeStampLessThanAndToTimeStampGreaterThan(SysUsers author,
                                                                              SysUsers performer,
                                                                              LocalDateTime to,
                                                                              LocalDateTime from);

    /**
     * Excludes the slot with this uuid. For example, a slot being moved to 14:00–15:00 passes its
     * own uuid so it does not count itself. A neighbouring slot from 13:00 to 14:00 still gives
     * zero, because it ends exactly at from.
     */
    int countByUuidNotAndPerformerAndIsDeletedFalseAndFromTimeStampLessThanAndToTimeStampGreaterThan(UUID uuid,
                                                                               SysUsers performer,
                                                                               LocalDateTime to,
                                                                               LocalDateTime from);

    /**
     * Counts slots whose start lies in fromTimeStampFrom..fromTimeStampTo and whose end lies in
     * toTimeStampFrom..toTimeStampTo, with all bounds inclusive. There is no isDeleted condition,
     * so deleted slots count as well. Passing one range for both pairs finds slots that sit fully
     * inside it.
     */
    int countByUuidNotAndAuthorAndPerformerAndFromTimeStampBetweenAndToTimeStampBetween(UUID uuid,
                                                                                        SysUsers author,
                                                                                        SysUsers performer,
                                                                                        LocalDateTime fromTimeStampFrom,
                                                                                        LocalDateTime fromTimeStampTo,
                                                                                        LocalDateTime toTimeStampFrom,
                                                                                        LocalDateTime toTimeStampTo);

    /**
     * Finds slots that already ended strictly before the given time and still have no result.
     * Deleted slots are left out.
     */
    List<SlotsObject> findByToTimeStampBeforeAndResultIsNullAndIsDeletedFalse(LocalDateTime toTimeStamp);

    /**
     * Returns slots of this author that start after fromTimeStamp and end before toTimeStamp, both
     * strictly. A slot starting exactly at fromTimeStamp is left out.
     */
    List<SlotsObject> findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndAuthor(LocalDateTime fromTimeStamp,
                                                                                                               LocalDateTime toTimeStamp,
                                                                                                               SysUsers author);

    /**
     * The same window listing, keyed by performer instead of author.
     */
    List<SlotsObject> findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndPerformer(LocalDateTime fromTimeStamp,
                                                                                                                 LocalDateTime toTimeStamp,
                                                                                                                 SysUsers performer);

    /**
     * The same window listing, keyed by the hram member.
     */
    List<SlotsObject> findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndHram(LocalDateTime fromTimeStamp,
                                                                                                            LocalDateTime toTimeStamp,
                                                                                                            StructureMember hram);
}
