/*
 * Creates, lists, removes and closes out time slots that members of a church structure offer for a
 * common action. Both public create methods check the request and resolve the action, the
 * performer and the FREE status. They then call the private createSlots, which cuts each requested
 * day into equal slots of the action's duration and keeps only those that controlCreateSlot admits
 * for the author's role. The kept slots are saved in one batch, a history entry is written for
 * each, and the performer may be mailed. After a slot ends a result can be recorded, a daily job
 * reminds performers whose ended slots lack one, and a user reserved on a booked, started slot can
 * be blocked.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.block_.BlockResult;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.slots_.SlotsReservation;
import com.prinelix.hram.model.entity.slots_.dict.SlotsDictStatus;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.CommonActionEnum;
import com.prinelix.hram.model.enums.DictSlotStatus;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.model.local.Slot;
import com.prinelix.hram.repository.block_.BlockResultRepository;
import com.prinelix.hram.repository.common_.CommonActionRepository;
import com.prinelix.hram.repository.slots_.SlotsObjectRepository;
import com.prinelix.hram.repository.slots_.SlotsReservationRepository;
import com.prinelix.hram.repository.slots_.dict.SlotsDictStatusRepository;
import com.prinelix.hram.repository.structure_.StructureHramRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.service.base.block_.BlockResultBuilder;
import com.prinelix.hram.service.base.slots_.SlotsObjectBuilder;
import com.prinelix.hram.utils.LocalDateTimeUtil;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class SlotService {

    private final CommonActionRepository commonActionRepository;
    private final SlotsObjectRepository slotsObjectRepository;
    private final SlotsReservationRepository reservationRepository;
    private final StructureHramRepository structureHramRepository;
    private final SysUsersRepository sysUsersRepository;
    private final SlotsDictStatusRepository slotsDictStatusRepository;
    private final MailSenderService mailSenderService;
    private final UserService userService;
    /**
     * Writes history entries for created, deleted and updated slots and for block results.
     */
    private final CommonHistoriesService historiesService;
    private final BlockResultRepository blockResultRepository;
    /**
     * Decides, for each candidate slot, whether it may be created for the given time range.
     */
    private final ControlCreatingObjectService controlCreatingObjectService;

    /**
     * The window runs from midnight at the start of fromDay to 23:59:59 on toDay; the next three
     * methods build the same bounds.
     */
    public List<SlotsObject> getSlotsByPeriod(StructureMember hram, LocalDate fromDay, LocalDate toDay) {
        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23, 59, 59));
        return slotsObjectRepository.findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndHram(from, to, hram);
    }

    public List<SlotsObject> getSlotsByOwnerOrPerformer(SysUsers user, LocalDate fromDay, LocalDate toDay) {
        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23, 59, 59));
        List<SlotsObject> authorSlots = slotsObjectRepository.findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndAuthor(from, to, user);
        List<SlotsObject> performerSlots = slotsObjectRepository.findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndPerformer(from, to, user);
        // Performer slots already in the author list (by equals) are skipped, so a slot the user
        // both authored and performs appears once; author slots come first, then performer-only
        // ones. The list returned by the repository is extended in place.
        performerSlots.stream().filter(slot -> !authorSlots.contains(slot)).forEach(authorSlots::add);
        return authorSlots;
    }

    public List<SlotsObject> getSlotsByOwner(SysUsers author, LocalDate fromDay, LocalDate toDay) {
        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23, 59, 59));
        return slotsObjectRepository.findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndAuthor(from, to, author);
    }

    public List<SlotsObject> getSlotsByPerformer(SysUsers performer, LocalDate fromDay, LocalDate toDay) {
        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23, 59, 59));
        return slotsObjectRepository.findByFromTimeStampAfterAndToTimeStampBeforeAndIsDeletedFalseAndIsRelevantTrueAndPerformer(from, to, performer);
    }

    /**
     * Returns the created slots, or an empty list when a time, the action code or the days are
     * missing, when no slot-enabled action has that code, or when every candidate is rejected.
     * Without a performerId the author performs the slots; a performerId that finds no user leaves
     * the performer null, and null is passed on as it is.
     */
    public List<SlotsObject> createSlots(Slot slot, StructureMember member, SysUsers author) {
        AtomicReference<List<SlotsObject>> reference = new AtomicReference<>(Collections.emptyList());
        if (slot.getFromTime() != null && slot.getToTime() != null && slot.getCodeCommonAction() != null &&
                slot.getDays() != null && !slot.getDays().isEmpty()) {

            commonActionRepository
                    .findByCodeAndIsSlotTrueAndIsDeletedFalseAndIsRelevantTrue(slot.getCodeCommonAction())
                    .ifPresent(commonAction -> {
                        SysUsers performer;
                        if (slot.getPerformerId() != null) {
                            performer = sysUsersRepository
                                    .findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slot.getPerformerId())
                                    .orElse(null);
                        } else {
                            performer = author;
                        }
                        SlotsDictStatus status = slotsDictStatusRepository
                                .findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictSlotStatus.FREE.getCode());

                        // autoCreated is null here, while createSlotsByDuty passes true; isReport
                        // comes from the request as it is.
                        List<SlotsObject> slots = createSlots(
                                slot.getDays(),
                                slot.getFromTime(),
                                slot.getToTime(),
                                commonAction,
                                member,
                                performer,
                                status,
                                slot.getIsReport(),
                                null,
                                author);
                        // History entries are written from the instances returned by saveAll, so
                        // each entry uses the uuid and unique id of the saved row.
                        Iterable<SlotsObject> slotsObjects = slotsObjectRepository.saveAll(slots);
                        reference.set(slots);
                        slotsObjects.forEach(slotsObject -> historiesService.createSlotHistory(slotsObject.getUuid(), slotsObject.getUniqueId(), author));

                        // At most one mail is sent per call, however many slots were created, and
                        // only when at least one slot was created and the performer's isSendEmail
                        // is true.
                        if (!slots.isEmpty() && performer != null && performer.getIsSendEmail() != null && performer.getIsSendEmail()) {
                            String email = userService.getEmail(performer);
                            mailSenderService.sendMailTemplateCitizen(email, "", "");
                        }
                    });
        }
        return reference.get();
    }

    /**
     * Builds conversation slots over the working hours of the church linked to the member, for the
     * given days and performer. It requires a performerId and a non-empty list of days; the
     * request's own from and to times are not read. It returns an empty list when the action, the
     * church or either working time is missing.
     */
    public List<SlotsObject> createSlotsByDuty(Slot slot, StructureMember member, SysUsers author) {
        AtomicReference<List<SlotsObject>> reference = new AtomicReference<>(Collections.emptyList());
        if (slot.getPerformerId() != null && slot.getDays() != null && !slot.getDays().isEmpty()) {

            commonActionRepository
                    .findByCodeAndIsSlotTrueAndIsDeletedFalseAndIsRelevantTrue(CommonActionEnum.conversation.getCode())
                    .ifPresent(commonAction -> {
                        SysUsers performer = sysUsersRepository
                                .findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slot.getPerformerId())
                                .orElse(null);
                        SlotsDictStatus status = slotsDictStatusRepository
                                .findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictSlotStatus.FREE.getCode());

                        // These references carry the working hours out of the Optional lambda;
                        // they stay null when no church is found for the member, which skips
                        // creation below.
                        AtomicReference<LocalTime> fromTime = new AtomicReference<>();
                        AtomicReference<LocalTime> toTime = new AtomicReference<>();

                        // duty slots span the working hours of the member's church
                        structureHramRepository
                                .findByMemberAndIsDeletedFalseAndIsRelevantTrue(member)
                                .ifPresent(hram -> {
                                    fromTime.set(hram.getStartWorkTime());
                                    toTime.set(hram.getFinishWorkTime());
                                });

                        if (fromTime.get() != null && toTime.get() != null) {
                            // Duty slots are always marked as report and as auto-created.
                            List<SlotsObject> slots = createSlots(
                                    slot.getDays(),
                                    fromTime.get(),
                                    toTime.get(),
                                    commonAction,
                                    member,
                                    performer,
                                    status,
                                    true, true,
                                    author);
                            Iterable<SlotsObject> slotsObjects = slotsObjectRepository.saveAll(slots);
                            slotsObjects.forEach(slotsObject -> historiesService.createSlotHistory(slotsObject.getUuid(), slotsObject.getUniqueId(), author));
                            reference.set(slots);

                            if (!slots.isEmpty() && performer != null && performer.getIsSendEmail() != null && performer.getIsSendEmail()) {
                                String email = userService.getEmail(performer);
                                mailSenderService.sendMailTemplateCitizen(email, "", "");
                            }
                        }
                    });
        }
        return reference.get();
    }

    /**
     * Only the slot's author may remove it, and only while it has no active reservations; removal
     * is a soft delete that records the modifier and the time. It returns false in every other
     * case, including a missing slot or a slot without an author.
     */
    public boolean removeSlot(Long id, SysUsers user) {
        AtomicBoolean result = new AtomicBoolean(false);
        slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id)
                .ifPresent(slotsObject -> {
                    if (slotsObject.getAuthor() != null && slotsObject.getAuthor().getUniqueId().equals(user.getUniqueId())) {
                        if (reservationRepository.countBySlotAndIsDeletedFalseAndIsRelevantTrue(slotsObject) == 0) {
                            slotsObject.setIsDeleted(true);
                            slotsObject.setIsRelevant(false);
                            slotsObject.setModifier(user);
                            slotsObject.setModifiedTimestamp(LocalDateTime.now());
                            SlotsObject save = slotsObjectRepository.save(slotsObject);
                            result.set(true);
                            // The history entry is written only after the save succeeded, from the
                            // saved instance.
                            historiesService.deleteSlotHistory(save.getUuid(), save.getUniqueId(), user);
                        }
                    }
                });
        return result.get();
    }

    /**
     * Spring cron with a seconds field: the job runs every day at 00:00:00 in the server's default
     * time zone.
     */
    @Scheduled(cron = "0 0 0 * * ?")
    public void NotificationToCreateSlotResult() {
        // Selects slots that ended before now, have no result and are not deleted; unlike the
        // other lookups this one has no isRelevant filter. The same performers are mailed again on
        // each run until a result is set.
        slotsObjectRepository.findByToTimeStampBeforeAndResultIsNullAndIsDeletedFalse(LocalDateTime.now()).forEach(slot -> {
            if (slot.getPerformer() != null && slot.getPerformer().getIsSendEmail() != null && slot.getPerformer().getIsSendEmail()) {
                String email = userService.getEmail(slot.getPerformer());
                mailSenderService.sendMailTemplateCitizen(email, "", "Предоставь результат");
            }
        });
    }

    /**
     * Records a result and a comment only once the slot has ended; before toTimeStamp it returns
     * false. A later call overwrites an earlier result. The slot must have a status, because its
     * label is read for the history entry.
     */
    public boolean provideResult(Long id, Boolean result, String comment, SysUsers user) {
        AtomicBoolean resultProviding = new AtomicBoolean(false);
        slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id)
                .ifPresent(slotsObject -> {
                    if (slotsObject.getToTimeStamp().isBefore(LocalDateTime.now())) {
                        slotsObject.setResult(result);
                        slotsObject.setResultComment(comment);
                        slotsObject.setModifier(user);
                        slotsObject.setModifiedTimestamp(LocalDateTime.now());
                        SlotsObject save = slotsObjectRepository.save(slotsObject);
                        resultProviding.set(true);
                        // The history entry is built from the saved slot, with its status label.
                        historiesService.updateSlotHistory(save.getUuid(), save.getUniqueId(), save.getStatus().getLabel(), user);
                    }
                });
        return resultProviding.get();
    }


    /**
     * Blocks a user who holds an active reservation on the slot, but only once the BOOKED slot has
     * started. A BlockResult built with the performer and the user is saved and a history entry is
     * written. It returns false when the slot is missing, is not BOOKED, has not started, or the
     * user is not among its reservations.
     */
    public boolean blockUser(Long slotId, Long userId, SysUsers performer) {
        AtomicBoolean result = new AtomicBoolean(false);
        slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slotId)
                .ifPresent(slot -> {
                    SysUsers user = sysUsersRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(userId).orElse(null);
                    // The users of the slot's active reservations are gathered before the status
                    // check; the check below compares them with the looked-up user by equals.
                    List<SysUsers> users = reservationRepository.findBySlotAndIsDeletedFalseAndIsRelevantTrue(slot).stream()
                            .map(SlotsReservation::getUser)
                            .collect(Collectors.toList());
                    if (slot.getStatus() != null && slot.getStatus().getCode().equals(DictSlotStatus.BOOKED.getCode())
                            && slot.getFromTimeStamp().isBefore(LocalDateTime.now())) {
                        if (users.contains(user)) {
                            BlockResult blockResult = BlockResultBuilder.builder(performer).user(user).build();
                            BlockResult savedBlock = blockResultRepository.save(blockResult);
                            historiesService.createBlockResult(savedBlock.getUuid(), user, performer);
                            result.set(true);
                        }
                    }
                });
        return result.get();
    }

    /**
     * Returns an empty list for null or empty days. The slot count is computed once and used for
     * every day, so each day gets the same grid of slots.
     */
    private List<SlotsObject> createSlots(List<LocalDate> days,
                                          LocalTime fromTime,
                                          LocalTime toTime,
                                          CommonAction commonAction,
                                          StructureMember member,
                                          SysUsers performer,
                                          SlotsDictStatus status,
                                          Boolean isReport,
                                          Boolean autoCreated,
                                          SysUsers author) {

        if (days != null && !days.isEmpty()) {
            // numberOfSlots runs first and throws on a non-numeric longTime, so the second parse
            // below only ever sees a valid number.
            long countSlots = numberOfSlots(fromTime, toTime, commonAction.getLongTime());
            long longTimeMinutes = Long.parseLong(commonAction.getLongTime());

            List<SlotsObject> slots = new ArrayList<>();
            days.forEach(day -> {
                // Slot i starts longTime*i minutes after fromTime and ends longTime*(i+1) minutes
                // after it, so the slots are back to back; for example, longTime 45 and i = 2 give
                // offsets of 90 and 135 minutes.
                for (int i = 0; i < countSlots; i++) {
                    LocalDateTime localDateTimeFrom = LocalDateTimeUtil.createLocalDateTimeWithAddedMinutes(day, fromTime, longTimeMinutes * i);
                    LocalDateTime localDateTimeTo = LocalDateTimeUtil.createLocalDateTimeWithAddedMinutes(day, fromTime, longTimeMinutes * (i + 1));

                    // A rejected candidate is dropped and the loop goes on, so the result can have
                    // gaps in the grid.
                    controlCreateSlot(
                            author,
                            performer,
                            localDateTimeFrom,
                            localDateTimeTo,
                            status,
                            isReport,
                            autoCreated,
                            member,
                            commonAction)
                            .ifPresent(slots::add);
                }
            });
            return slots;
        }
        return Collections.emptyList();
    }

    // Builds a slot only if the author's role allows it and the time range passes the creation
    // check; the performer is mailed once, after the save, by the caller
    private Optional<SlotsObject> controlCreateSlot(SysUsers author,
                                                    SysUsers performer,
                                                    LocalDateTime from,
                                                    LocalDateTime to,
                                                    SlotsDictStatus status,
                                                    Boolean isReport,
                                                    Boolean autoCreated,
                                                    StructureMember member,
                                                    CommonAction commonAction) {
        // getUserRoles is called once per candidate slot, so a request over several days reads the
        // roles for every slot.
        List<SysCatRolesEnum> userRoles = userService.getUserRoles(author);
        // administrator_hram is checked first, so a user holding both roles gets
        // controlCreatingObjectByAuthor with both author and performer; any role other than these
        // two yields no slot.
        if (userRoles.contains(SysCatRolesEnum.administrator_hram)) {
            if (controlCreatingObjectService.controlCreatingObjectByAuthor(author, performer, from, to)) {
                // Both role branches build the same slot; only the admission check differs.
                SlotsObject slot = SlotsObjectBuilder.builder(author)

                        .fromTimeStamp(from)
                        .toTimeStamp(to)
                        .autoCreated(autoCreated)
                        .hram(member)
                        .objectType(commonAction)
                        .performer(performer)
                        .report(isReport)
                        .status(status)
                        .build();

                return Optional.of(slot);
            } else {
                return Optional.empty();
            }
        } else if (userRoles.contains(SysCatRolesEnum.priest)) {
            // The priest branch checks only the performer and the time range, without the author.
            if (controlCreatingObjectService.controlCreatingObject(performer, from, to)) {
                return Optional.of(SlotsObjectBuilder.builder(author)

                        .fromTimeStamp(from)
                        .toTimeStamp(to)
                        .autoCreated(autoCreated)
                        .hram(member)
                        .objectType(commonAction)
                        .performer(performer)
                        .report(isReport)
                        .status(status)
                        .build());
            }
        }
        return Optional.empty();
    }

    // How many whole slots of longTime minutes fit between fromTime and toTime
    private long numberOfSlots(LocalTime fromTime, LocalTime toTime, String longTime) {
        try {
            long longTimeMinutes = Long.parseLong(longTime);
            // MINUTES.between is negative when toTime is before fromTime, which makes the count
            // zero or negative, so the caller's loop creates nothing.
            long betweenMinutes = ChronoUnit.MINUTES.between(fromTime, toTime);
            // Integer division drops the remainder: 09:00 to 11:50 with longTime 45 gives 170 / 45
            // = 3 slots and leaves 35 minutes unused; a longTime of 0 throws ArithmeticException.
            return betweenMinutes / longTimeMinutes;
        } catch (NumberFormatException e) {
            log.error("LongTime is not number");
            log.error(e.getMessage(), e);
            // The rethrown NumberFormatException leaves the public create methods before saveAll,
            // so nothing is saved and the whole request fails instead of returning an empty list.
            throw e;
        }
    }
}
