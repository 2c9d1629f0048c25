/*
 * Manages work items: it lists report items for a date range, and it creates, updates and deletes
 * items on behalf of the authenticated user. Create and update copy a WorkItemLocal into a
 * WorkitemObject and load the performer and action type by id. They proceed only when both
 * timestamps are present and ControlCreatingObjectService accepts the performer's time span. The
 * current user comes from UserService, and that user's member becomes the item's hram. Each
 * successful save or delete is followed by a CommonHistoriesService call carrying the item's uuid,
 * its unique id and the acting user.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.workitem_.WorkitemObject;
import com.prinelix.hram.model.local.WorkItemLocal;
import com.prinelix.hram.repository.common_.CommonActionRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.repository.workitem_.WorkitemObjectRepository;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Optional;

import org.springframework.stereotype.Service;

@Service
public class WorkItemService {

    private final WorkitemObjectRepository workitemObjectRepository;
    private final UserService userService;
    private final SysUsersRepository sysUsersRepository;
    private final CommonActionRepository commonActionRepository;
    private final ControlCreatingObjectService controlCreatingObjectService;
    private final MailSenderService mailSenderService;
    private final CommonHistoriesService historiesService;

    public List<WorkitemObject> getWorkItemsByPeriod(StructureMember hram, LocalDate fromDay, LocalDate toDay) {
        // The window runs from midnight of fromDay to 23:59:59 of toDay. For a single day D, that
        // is D 00:00:00 to D 23:59:59.
        final LocalDateTime from = fromDay.atStartOfDay();
        final LocalDateTime to = toDay.atTime(LocalTime.of(23, 59, 59));
        // The After and Before keywords are strict comparisons. An item that starts exactly at
        // `from` or ends exactly at `to` is therefore excluded.
        return workitemObjectRepository
                .findAllByIsDeletedFalseAndIsRelevantTrueAndHramAndIsReportTrueAndDateTimestampAfterAndDateEndTimestampBefore(hram, from, to);
    }


    /**
     * creation workItem for the current user
     * @param workItem
     * @return currentWorkItem
     */
    public WorkitemObject saveWorkItem(WorkItemLocal workItem){
        // A successful create needs an authenticated user, because that user's member is stored as
        // the item's hram and the user is set as author and modifier.
        final SysUsers curUser = userService.getCurrentUser().orElse(null);
        return createObjectWorkItem(workItem, curUser);
    }

    /**
     * update WorkItem with param
     * @param workItem
     * @param id
     * @return currentWorkItem
     */
    public WorkitemObject updateWorkItem(WorkItemLocal workItem, Long id){
        final SysUsers curUser = userService.getCurrentUser().orElse(null);
        return updateObjectWorkItem(workItem, curUser, id);
    }


    /**
     * delete workItem
     * @param id
     * @return deleted workItem, or null when no live one has this id
     */
    public WorkitemObject deleteWorkItem(Long id){
        final SysUsers curUser = userService.getCurrentUser().orElse(null);
        // Only a live item (not deleted, relevant) is found. History is then written from the
        // in-memory object after the repository delete.
        WorkitemObject workitemObject = workitemObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id).orElse(null);
        if (workitemObject == null) return null;
        workitemObjectRepository.delete(workitemObject);

        historiesService.deleteWorkItemHistory(
                workitemObject.getUuid(), workitemObject.getUniqueId(), curUser);

        return workitemObject;
    }

    private WorkitemObject createObjectWorkItem(WorkItemLocal workItem, SysUsers curUser){
        WorkitemObject workitemObject = new WorkitemObject();
        // Optional.get throws NoSuchElementException for an unknown performer id. This happens
        // before any time check.
        SysUsers performer = sysUsersRepository.findById(workItem.getPerformer()).get();

        // If either timestamp is missing or the performer's time span is rejected, nothing is
        // saved and null is returned.
        if (workItem.getDateTimestamp() != null && workItem.getDateEndTimestamp() != null
                && controlCreatingObjectService.controlCreatingObject(performer, workItem.getDateTimestamp(), workItem.getDateEndTimestamp())) {

            workitemObject.setPerformer(performer);
            workitemObject.setDateTimestamp(workItem.getDateTimestamp());
            workitemObject.setDateEndTimestamp(workItem.getDateEndTimestamp());
            workitemObject.setUser(workItem.getUserName());
            // The action id must exist, or Optional.get throws.
            workitemObject.setObjectType(commonActionRepository.findById(workItem.getCommonAction()).get());
            workitemObject.setHram(curUser.getMember());
            workitemObject.setUserPhone(workItem.getUserPhone());
            workitemObject.setUserEmail(workItem.getUserEmail());
            workitemObject.setUserAddress(workItem.getUserAddress());
            workitemObject.setDescription(workItem.getDescription());
            workitemObject.setIsReport(workItem.getIs_report());
            workitemObject.setAuthor(curUser);
            workitemObject.setModifier(curUser);

            // History is written after the save and reads the uuid and unique id from the saved
            // object.
            workitemObjectRepository.save(workitemObject);

            historiesService.createWorkItemHistory(workitemObject.getUuid(),
                    workitemObject.getUniqueId(), curUser);

            // only looks up the performer's e-mail; no message is sent
            if (performer != null && performer.getIsSendEmail() != null && performer.getIsSendEmail()) {
                // The call's result is discarded.
                userService.getEmail(performer);
            }
            return workitemObject;
        }
        else
            return null;
    }

    private WorkitemObject updateObjectWorkItem(WorkItemLocal workItem, SysUsers curUser, Long id) {
        // The performer is loaded before the existence check, so an unknown performer id throws
        // even when no item exists.
        Optional<WorkitemObject> workitemObjectFromRepository = workitemObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id);
        SysUsers performer = sysUsersRepository.findById(workItem.getPerformer()).get();
        // The update check receives the existing item's uuid together with the new performer and
        // times.
        if (workitemObjectFromRepository.isPresent() && workItem.getDateTimestamp() != null && workItem.getDateEndTimestamp() != null
                && controlCreatingObjectService.controlUpdatingObject(workitemObjectFromRepository.get().getUuid(), performer,
                workItem.getDateTimestamp(), workItem.getDateEndTimestamp()))
        {
            WorkitemObject workitemObject = workitemObjectFromRepository.get();

            workitemObject.setPerformer(performer);
            workitemObject.setDateTimestamp(workItem.getDateTimestamp());
            workitemObject.setDateEndTimestamp(workItem.getDateEndTimestamp());
            workitemObject.setUser(workItem.getUserName());
            workitemObject.setObjectType(commonActionRepository.findById(workItem.getCommonAction()).get());
            workitemObject.setHram(curUser.getMember());
            workitemObject.setUserPhone(workItem.getUserPhone());
            workitemObject.setUserEmail(workItem.getUserEmail());
            workitemObject.setUserAddress(workItem.getUserAddress());
            workitemObject.setDescription(workItem.getDescription());
            workitemObject.setIsReport(workItem.getIs_report());
            // The author is left as it was, and only the modifier changes to the current user.
            workitemObject.setModifier(curUser);

            workitemObjectRepository.save(workitemObject);

            historiesService.updateWorkItemHistory(
                    workitemObject.getUuid(), workitemObject.getUniqueId(), curUser);

            // only looks up the performer's e-mail; no message is sent
            if (performer != null && performer.getIsSendEmail() != null && performer.getIsSendEmail()) {
                userService.getEmail(performer);
            }
            return workitemObject;
        }else
            return workitemObjectFromRepository.orElse(null);
    }

    public WorkItemService(final WorkitemObjectRepository workitemObjectRepository,
                           final UserService userService,
                           final SysUsersRepository sysUsersRepository,
                           final CommonActionRepository commonActionRepository,
                           final ControlCreatingObjectService controlCreatingObjectService,
                           final MailSenderService mailSenderService,
                           final CommonHistoriesService historiesService) {

        // Constructor injection of every collaborator.
        this.workitemObjectRepository = workitemObjectRepository;
        this.userService = userService;
        this.sysUsersRepository = sysUsersRepository;
        this.commonActionRepository = commonActionRepository;
        this.controlCreatingObjectService = controlCreatingObjectService;
        this.mailSenderService = mailSenderService;
        this.historiesService = historiesService;
    }
}
