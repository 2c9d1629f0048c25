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
     * Counts slots of the performer whose start falls in [fromTimeStampFrom, fromTimeStampTo] and
     * whose end falls in [toTimeStampFrom, toTimeStampTo], bounds inclusive. For example, bounds
     * 10:00–12:00 on both ranges count a slot from 10:00 to 12:00. Deleted slots are left out.
     */
    int countByPerformerAndIsDeletedFalseAndFromTimeStampBetweenAndToTimeStampBetween(SysUsers performer,
                                                                     LocalDateTime fromTimeStampFrom,
                                                                     LocalDateTime fromTimeStampTo,
                                                                     LocalDateTime toTimeStampFrom,
                                                                     LocalDateTime toTimeStampTo);

    /**
     * As above, but only slots that also have the given author.
     */
    int countByAuthorAndPerformerAndIsDeletedFalseAndFromTimeStampBetweenAndToTimeStampBetween(SysUsers author,
                                                                              SysUsers performer,
                                                                              LocalDateTime fromTimeStampFrom,
                                                                              LocalDateTime fromTimeStampTo,
                                                                              LocalDateTime toTimeStampFrom,
                                                                              LocalDateTime toTimeStampTo);

    /**
     * Skips the slot with this uuid, so a slot being updated does not clash with itself. With a
     * null uuid the SQL "<> null" test matches nothing and the count is 0.
     */
    int countByUuidNotAndPerformerAndIsDeletedFalseAndFromTimeStampBetweenAndToTimeStampBetween(UUID uuid,
                                                                               SysUsers performer,
                                                                               LocalDateTime fromTimeStampFrom,
                                                                               LocalDateTime fromTimeStampTo,
                                                                               LocalDateTime toTimeStampFrom,
                                                                               LocalDateTime toTimeStampTo);

    /**
     * The uuid exclusion and the author filter together. Arguments go in name order: uuid, author,
     * performer, then the from bounds, then the to bounds.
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
     * Deleted and non-relevant slots are included.
     */
    List<SlotsObject> findByToTimeStampBeforeAndResultIsNull(LocalDateTime toTimeStamp);

    /**
     * Active slots of an author lying strictly inside the window. A slot starting or ending
     * exactly on a bound is excluded.
     */
    List<SlotsObject> findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndAuthor(LocalDateTime fromTimeStamp,
                                                                                                               LocalDateTime toTimeStamp,
                                                                                                               SysUsers author);

    /**
     * The same strict window, keyed on performer.
     */
    List<SlotsObject> findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndPerformer(LocalDateTime fromTimeStamp,
                                                                                                                 LocalDateTime toTimeStamp,
                                                                                                                 SysUsers performer);

    /**
     * The same strict window, keyed on the hram member.
     */
    List<SlotsObject> findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndHram(LocalDateTime fromTimeStamp,
                                                                                                            LocalDateTime toTimeStamp,
                                                                                                            StructureMember hram);
}
