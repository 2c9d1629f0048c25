package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.ministration_.MinistrationPerformerRepository;
import com.prinelix.hram.repository.slots_.SlotsObjectRepository;
import com.prinelix.hram.repository.workitem_.WorkitemObjectRepository;

import java.time.LocalDateTime;
import java.util.UUID;

import org.springframework.stereotype.Service;

/**
 * Checks whether a performer already has a ministration, slot or work item that falls inside a
 * time window, so that a new or moved object does not overlap it.
 */
@Service
public class ControlCreatingObjectService {

    private final MinistrationPerformerRepository ministrationPerformerRepository;
    private final SlotsObjectRepository slotsObjectRepository;
    private final WorkitemObjectRepository workitemObjectRepository;

    /**
     * Returns true only when all three counts are zero. An object counts when both its start and
     * its end lie within from..to. Objects that only partly overlap the window are not matched by
     * these queries.
     */
    public boolean controlCreatingObject(SysUsers performer, LocalDateTime from, LocalDateTime to) {
        int countRes = 0;
        // The same from/to pair is passed twice, once to bound the start timestamp and once to
        // bound the end timestamp.
        countRes += ministrationPerformerRepository.countByPerformerAndIsDeletedFalseAndMinistration_IsDeletedFalseAndMinistration_DateTimestampBetweenAndMinistration_DateEndTimestampBetween(performer, from, to, from, to);
        countRes += slotsObjectRepository.countByPerformerAndIsDeletedFalseAndFromTimeStampBetweenAndToTimeStampBetween(performer, from, to, from, to);
        countRes += workitemObjectRepository.countByPerformerAndIsDeletedFalseAndDateTimestampBetweenAndDateEndTimestampBetween(performer, from, to, from, to);
        return countRes == 0;
    }

    /**
     * Same check, narrowed to objects that were also created by the given author.
     */
    public boolean controlCreatingObjectByAuthor(SysUsers author, SysUsers performer, LocalDateTime from, LocalDateTime to) {
        int countRes = 0;
        countRes += ministrationPerformerRepository.countByAuthorAndPerformerAndIsDeletedFalseAndMinistration_IsDeletedFalseAndMinistration_DateTimestampBetweenAndMinistration_DateEndTimestampBetween(author, performer, from, to, from, to);
        countRes += slotsObjectRepository.countByAuthorAndPerformerAndIsDeletedFalseAndFromTimeStampBetweenAndToTimeStampBetween(author, performer, from, to, from, to);
        countRes += workitemObjectRepository.countByAuthorAndPerformerAndIsDeletedFalseAndDateTimestampBetweenAndDateEndTimestampBetween(author, performer, from, to, from, to);
        return countRes == 0;
    }

    /**
     * Update variant. The object with this uuid is excluded, so an object being edited does not
     * conflict with itself.
     */
    public boolean controlUpdatingObject(UUID uuid, SysUsers performer, LocalDateTime from, LocalDateTime to) {
        int countRes = 0;
        countRes += ministrationPerformerRepository.countByUuidNotAndPerformerAndIsDeletedFalseAndMinistration_IsDeletedFalseAndMinistration_DateTimestampBetweenAndMinistration_DateEndTimestampBetween(uuid, performer, from, to, from, to);
        countRes += slotsObjectRepository.countByUuidNotAndPerformerAndIsDeletedFalseAndFromTimeStampBetweenAndToTimeStampBetween(uuid, performer, from, to, from, to);
        countRes += workitemObjectRepository.countByUuidNotAndPerformerAndIsDeletedFalseAndDateTimestampBetweenAndDateEndTimestampBetween(uuid, performer, from, to, from, to);
        return countRes == 0;
    }

    /**
     * Update variant narrowed by author, again excluding the object with this uuid.
     */
    public boolean controlUpdatingObjectByAuthor(UUID uuid, SysUsers author, SysUsers performer, LocalDateTime from, LocalDateTime to) {
        int countRes = 0;
        countRes += ministrationPerformerRepository.countByUuidNotAndAuthorAndPerformerAndMinistration_DateTimestampBetweenAndMinistration_DateEndTimestampBetween(uuid, author, performer, from, to, from, to);
        countRes += slotsObjectRepository.countByUuidNotAndAuthorAndPerformerAndFromTimeStampBetweenAndToTimeStampBetween(uuid, author, performer, from, to, from, to);
        countRes += workitemObjectRepository.countByUuidNotAndAuthorAndPerformerAndDateTimestampBetweenAndDateEndTimestampBetween(uuid, author, performer, from, to, from, to);
        return countRes == 0;
    }

    public ControlCreatingObjectService(final MinistrationPerformerRepository ministrationPerformerRepository,
                                        final SlotsObjectRepository slotsObjectRepository,
                                        final WorkitemObjectRepository workitemObjectRepository) {
        this.ministrationPerformerRepository = ministrationPerformerRepository;
        this.slotsObjectRepository = slotsObjectRepository;
        this.workitemObjectRepository = workitemObjectRepository;
    }
}
