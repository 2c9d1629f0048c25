/*
 * Checks whether a performer is free for a time window before an object is created or updated.
 * Each method adds up counts from three repositories: ministration performer entries, slots and
 * work items. It returns true only when the total is zero, meaning nothing conflicts. The variants
 * narrow the count to a given author, leave out the object being updated by its UUID, or both, and
 * each repository query's derived name defines its filter.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.ministration_.MinistrationPerformerRepository;
import com.prinelix.hram.repository.slots_.SlotsObjectRepository;
import com.prinelix.hram.repository.workitem_.WorkitemObjectRepository;

import java.time.LocalDateTime;
import java.util.UUID;

import org.springframework.stereotype.Service;

@Service
public class ControlCreatingObjectService {

    private final MinistrationPerformerRepository ministrationPerformerRepository;
    private final SlotsObjectRepository slotsObjectRepository;
    private final WorkitemObjectRepository workitemObjectRepository;

    /**
     * Returns true only when all three counts are zero. An object counts when it overlaps from..to:
     * it starts before to and ends after from. An object that only touches the window does not.
     */
    public boolean controlCreatingObject(SysUsers performer, LocalDateTime from, LocalDateTime to) {
        // Example: an existing entry 10:00–11:00 against a window 10:30–12:00 gives 10:00 < 12:00
        // and 11:00 > 10:30, so it counts and the method returns false. For ministrations, both
        // the performer link and its parent ministration must be non-deleted.
        int countRes = 0;
        // The window's end bounds the start timestamp and its start bounds the end timestamp.
        countRes += ministrationPerformerRepository.countByPerformerAndIsDeletedFalseAndMinistration_IsDeletedFalseAndMinistration_DateTimestampLessThanAndMinistration_DateEndTimestampGreaterThan(performer, to, from);
        countRes += slotsObjectRepository.countByPerformerAndIsDeletedFalseAndFromTimeStampLessThanAndToTimeStampGreaterThan(performer, to, from);
        countRes += workitemObjectRepository.countByPerformerAndIsDeletedFalseAndDateTimestampLessThanAndDateEndTimestampGreaterThan(performer, to, from);
        return countRes == 0;
    }

    /**
     * Uses the same overlap rule as controlCreatingObject but counts only objects with the given
     * author. A clash with another author's object for the same performer is therefore ignored.
     */
    public boolean controlCreatingObjectByAuthor(SysUsers author, SysUsers performer, LocalDateTime from, LocalDateTime to) {
        int countRes = 0;
        countRes += ministrationPerformerRepository.countByAuthorAndPerformerAndIsDeletedFalseAndMinistration_IsDeletedFalseAndMinistration_DateTimestampLessThanAndMinistration_DateEndTimestampGreaterThan(author, performer, to, from);
        countRes += slotsObjectRepository.countByAuthorAndPerformerAndIsDeletedFalseAndFromTimeStampLessThanAndToTimeStampGreaterThan(author, performer, to, from);
        countRes += workitemObjectRepository.countByAuthorAndPerformerAndIsDeletedFalseAndDateTimestampLessThanAndDateEndTimestampGreaterThan(author, performer, to, from);
        return countRes == 0;
    }

    /**
     * Leaves out the object with the given UUID, so an object being edited is not counted as
     * clashing with its own current times. The overlap rule is unchanged.
     */
    public boolean controlUpdatingObject(UUID uuid, SysUsers performer, LocalDateTime from, LocalDateTime to) {
        int countRes = 0;
        countRes += ministrationPerformerRepository.countByUuidNotAndPerformerAndIsDeletedFalseAndMinistration_IsDeletedFalseAndMinistration_DateTimestampLessThanAndMinistration_DateEndTimestampGreaterThan(uuid, performer, to, from);
        countRes += slotsObjectRepository.countByUuidNotAndPerformerAndIsDeletedFalseAndFromTimeStampLessThanAndToTimeStampGreaterThan(uuid, performer, to, from);
        countRes += workitemObjectRepository.countByUuidNotAndPerformerAndIsDeletedFalseAndDateTimestampLessThanAndDateEndTimestampGreaterThan(uuid, performer, to, from);
        return countRes == 0;
    }

    public boolean controlUpdatingObjectByAuthor(UUID uuid, SysUsers author, SysUsers performer, LocalDateTime from, LocalDateTime to) {
        int countRes = 0;
        // Unlike the other three checks, this one counts only objects whose start and end both lie
        // inside from..to, and Spring Data's Between includes both bounds. Example: with a window
        // of 10:00–12:00, an entry from 09:00 to 11:00 fails the start condition and is not
        // counted. These query names carry no IsDeletedFalse condition.
        countRes += ministrationPerformerRepository.countByUuidNotAndAuthorAndPerformerAndMinistration_DateTimestampBetweenAndMinistration_DateEndTimestampBetween(uuid, author, performer, from, to, from, to);
        countRes += slotsObjectRepository.countByUuidNotAndAuthorAndPerformerAndFromTimeStampBetweenAndToTimeStampBetween(uuid, author, performer, from, to, from, to);
        countRes += workitemObjectRepository.countByUuidNotAndAuthorAndPerformerAndDateTimestampBetweenAndDateEndTimestampBetween(uuid, author, performer, from, to, from, to);
        return countRes == 0;
    }

    /**
     * Constructor injection of the three repositories that the checks query.
     */
    public ControlCreatingObjectService(final MinistrationPerformerRepository ministrationPerformerRepository,
                                        final SlotsObjectRepository slotsObjectRepository,
                                        final WorkitemObjectRepository workitemObjectRepository) {
        this.ministrationPerformerRepository = ministrationPerformerRepository;
        this.slotsObjectRepository = slotsObjectRepository;
        this.workitemObjectRepository = workitemObjectRepository;
    }
}
