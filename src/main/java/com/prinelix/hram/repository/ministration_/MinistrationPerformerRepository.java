/*
 * Counts a performer's ministration rows that clash with a time window, and lists the performers
 * of one ministration. The overlap counts compare the ministration start with the window end and
 * its end with the window start, skipping deleted performer rows and deleted ministrations.
 * Variants also require an author or exclude one row by uuid, and the last count instead requires
 * start and end to lie each inside its own range.
 */
package com.prinelix.hram.repository.ministration_;

import com.prinelix.hram.model.entity.ministration_.MinistrationObject;
import com.prinelix.hram.model.entity.ministration_.MinistrationPerformer;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Repository;

@Repository
public interface MinistrationPerformerRepository extends BaseModelObjectRepository<MinistrationPerformer, Long> {
    /**
     * Counts performer rows whose ministration overlaps the window from..to: it starts before to
     * and ends after from. Deleted rows, and rows of a deleted ministration, are left out.
     */
    int countByPerformerAndIsDeletedFalseAndMinistration_IsDeletedFalseAndMinistration_DateTimestampLessThanAndMinistration_DateEndTimestampGreaterThan(SysUsers performer,
                                                                                                    LocalDateTime to,
                                                                                                    LocalDateTime from);

    /**
     * Parameters bind in the order of the conditions in the name, so pass author, performer, then
     * the window end before its start. If to and from are swapped, only ministrations spanning the
     * whole window would count. Example: for a window of 09:00–10:00, a ministration from 09:30 to
     * 10:30 by that author counts.
     */
    int countByAuthorAndPerformerAndIsDeletedFalseAndMinistration_IsDeletedFalseAndMinistration_DateTimestampLessThanAndMinistration_DateEndTimestampGreaterThan(SysUsers author,
                                                                                                             SysUsers performer,
                                                                                                             LocalDateTime to,
                                                                                                             LocalDateTime from);

    /**
     * Leaves out the performer row with the given uuid, so a row being changed can be checked
     * against the others without counting itself. A ministration that ends exactly at from, or
     * starts exactly at to, is not a clash.
     */
    int countByUuidNotAndPerformerAndIsDeletedFalseAndMinistration_IsDeletedFalseAndMinistration_DateTimestampLessThanAndMinistration_DateEndTimestampGreaterThan(UUID uuid,
                                                                                                             SysUsers performer,
                                                                                                             LocalDateTime to,
                                                                                                             LocalDateTime from);

    /**
     * A containment test rather than an overlap test: the ministration start must lie in
     * fromTimeStampFrom..fromTimeStampTo and its end in toTimeStampFrom..toTimeStampTo, with all
     * bounds inclusive. It has no isDeleted conditions, so deleted performer rows and deleted
     * ministrations are counted too.
     */
    int countByUuidNotAndAuthorAndPerformerAndMinistration_DateTimestampBetweenAndMinistration_DateEndTimestampBetween(UUID uuid,
                                                                                                                      SysUsers author,
                                                                                                                      SysUsers performer,
                                                                                                                      LocalDateTime fromTimeStampFrom,
                                                                                                                      LocalDateTime fromTimeStampTo,
                                                                                                                      LocalDateTime toTimeStampFrom,
                                                                                                                      LocalDateTime toTimeStampTo);

    /**
     * Returns the live performer rows of one ministration, or an empty list when it has none.
     */
    List<MinistrationPerformer> findByMinistrationAndIsDeletedFalseAndIsRelevantTrue(MinistrationObject ministration);
}
