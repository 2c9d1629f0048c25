/*
 * Manages the booking life cycle of a single time slot: a user books a free slot that has not
 * started, a booking can be cancelled while the slot is still ahead, and the reservations of a
 * booked slot can be confirmed. Each operation loads the slot by its unique id, sets the slot's
 * status from the status dictionary, and writes slot and reservation rows through their
 * repositories. The slot's status and its active reservations are the shared state: booking moves
 * FREE to BOOKED, and cancelling soft-deletes the reservations and sets FREE again. Read helpers
 * return the users or the creation date of a slot's active reservations.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.BaseModel;
import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.slots_.SlotsReservation;
import com.prinelix.hram.model.entity.slots_.dict.SlotsDictStatus;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.DictSlotStatus;
import com.prinelix.hram.repository.slots_.SlotsObjectRepository;
import com.prinelix.hram.repository.slots_.SlotsReservationRepository;
import com.prinelix.hram.repository.slots_.dict.SlotsDictStatusRepository;
import com.prinelix.hram.service.base.slots_.SlotsReservationBuilder;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class ReservationSlotsService {

    private final SlotsReservationRepository slotsReservationRepository;
    private final SlotsObjectRepository slotsObjectRepository;
    private final SlotsDictStatusRepository slotsDictStatusRepository;
    private final UserService userService;
    private final MailSenderService mailSenderService;

    /**
     * Returns the saved reservation, or null when the lookup finds no slot, its status is not FREE
     * or it has already started; in those cases nothing is written and no mail is sent.
     */
    public SlotsReservation bookSlot(Long slotId, SysUsers user) {
        // An AtomicReference carries the result out of the lambda, since locals captured by a
        // lambda must be effectively final.
        AtomicReference<SlotsReservation> reference = new AtomicReference<>();
        // Only a free slot that has not started yet can be booked.
        slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slotId)
                .filter(slot -> slot.getStatus() != null && slot.getStatus().getEnum() == DictSlotStatus.FREE
                        && slot.getFromTimeStamp().isAfter(LocalDateTime.now()))
                .ifPresent(slot -> {
                    // The BOOKED status is read from the dictionary by code on every call, so the
                    // slot references the dictionary entity rather than the enum value.
                    SlotsDictStatus bookedStatus = slotsDictStatusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictSlotStatus.BOOKED.getCode());
                    slot.setStatus(bookedStatus);

                    SlotsReservation reservation = SlotsReservationBuilder.builder(user)
                            .setUser(user)
                            .setSlot(slot)
                            .build();
                    // The slot is saved with its new status before the reservation is saved, and
                    // the reference receives the instance returned by the repository.
                    slotsObjectRepository.save(slot);
                    reference.set(slotsReservationRepository.save(reservation));

                    // Only the slot's performer is notified, and only when their isSendEmail flag
                    // is explicitly true; a null flag counts as false.
                    if (slot.getPerformer() != null && slot.getPerformer().getIsSendEmail() != null && slot.getPerformer().getIsSendEmail()) {
                        String email = userService.getEmail(slot.getPerformer());
                        mailSenderService.sendMailTemplateCitizen(email, "", "");
                    }
                });
        return reference.get();
    }

    /**
     * Frees a slot that has not started: every active reservation of it is soft-deleted and the
     * status is set to FREE. It returns false when the slot is not found or has already started,
     * and true for any future slot, even one with no reservations, because the current status is
     * not checked.
     */
    public boolean cancellationReservation(Long slotId) {
        AtomicBoolean result = new AtomicBoolean(false);
        slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slotId)
                .ifPresent(slot -> {
                    if (slot.getFromTimeStamp().isAfter(LocalDateTime.now())) {
                        slotsReservationRepository.findBySlotAndIsDeletedFalseAndIsRelevantTrue(slot).forEach(reservation -> {
                            // Both flags are flipped so the lookups that filter on isDeleted false
                            // and isRelevant true no longer return the reservation.
                            reservation.setIsDeleted(true);
                            reservation.setIsRelevant(false);
                            slotsReservationRepository.save(reservation);
                        });

                        SlotsDictStatus freeStatus = slotsDictStatusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictSlotStatus.FREE.getCode());
                        slot.setStatus(freeStatus);
                        slotsObjectRepository.save(slot);

                        result.set(true);
                    }
                });
        return result.get();
    }

    /**
     * Rebuilds each active reservation of a BOOKED slot that has not started with setApplay(true)
     * and saves it; the slot's status stays BOOKED. It returns true only if at least one
     * reservation was saved, so a booked slot with no active reservations gives false.
     */
    public boolean confirmationReservation(Long slotId, SysUsers user) {
        AtomicBoolean result = new AtomicBoolean(false);
        slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slotId)
                .ifPresent(slot -> {
                    // Status is compared by code here, while bookSlot compares getEnum(); both
                    // depend on the dictionary row matching DictSlotStatus.BOOKED.
                    if (slot.getStatus() != null && slot.getStatus().getCode().equals(DictSlotStatus.BOOKED.getCode())
                     && slot.getFromTimeStamp().isAfter(LocalDateTime.now())) {
                        slotsReservationRepository.findBySlotAndIsDeletedFalseAndIsRelevantTrue(slot).forEach(reservation -> {
                            SlotsReservation build = SlotsReservationBuilder.builder(user, reservation).setApplay(true).build();
                            SlotsReservation save = slotsReservationRepository.save(build);

                            result.set(true);
                            // Here the mail goes to the reservation's user rather than the slot's
                            // performer, under the same explicit-true isSendEmail rule, once per
                            // reservation.
                            if (save.getUser() != null && save.getUser().getIsSendEmail() != null && save.getUser().getIsSendEmail()) {
                                String email = userService.getEmail(save.getUser());
                                mailSenderService.sendMailTemplateCitizen(email, "", "");
                            }
                        });
                    }
                });
        return result.get();
    }

    /**
     * Gives one entry per active reservation, in the order the repository returns them, so a user
     * holding several reservations on the slot appears more than once.
     */
    public List<SysUsers> getUserFromReservation(SlotsObject slot) {
        return slotsReservationRepository.findBySlotAndIsDeletedFalseAndIsRelevantTrue(slot).stream()
                .map(SlotsReservation::getUser)
                .collect(Collectors.toList());
    }

    @Deprecated
    public String getUserFullNameFromReservation(SlotsObject slot) {
        // Only the first reservation's user is used; the result is null when there are no
        // reservations or the full name is null.
        List<SysUsers> users = getUserFromReservation(slot);
        return !users.isEmpty() ?

                users.stream()
                        .findFirst()
                        .map(SysUsers::getFullname)
                        .orElse(null)
                : null;
    }

    @Deprecated
    public String getUserPhoneFromReservation(SlotsObject slot) {
        // Takes the phone of the first reservation's user through userService, or null when the
        // slot has no active reservations.
        List<SysUsers> users = getUserFromReservation(slot);
        return !users.isEmpty() ?

                users.stream()
                        .findFirst()
                        .map(userService::getPhone)
                        .orElse(null)

                : null;
    }

    @Deprecated
    public String getUserEmailFromReservation(SlotsObject slot) {
        // Takes the email of the first reservation's user through userService, or null when the
        // slot has no active reservations.
        List<SysUsers> users = getUserFromReservation(slot);
        return !users.isEmpty() ?

                users.stream()
                        .findFirst()
                        .map(userService::getEmail)
                        .orElse(null)

                : null;
    }

    @Deprecated
    public LocalDate getReservationDate(SlotsObject slot) {
        // Returns the date part of the first active reservation's creation timestamp, or null when
        // the slot has no active reservations.
        List<SlotsReservation> reservations = slotsReservationRepository.findBySlotAndIsDeletedFalseAndIsRelevantTrue(slot);
        return !reservations.isEmpty() ?
                reservations.stream()
                        .findFirst()
                        .map(BaseModel::getCreatedTimestamp)
                        .map(LocalDateTime::toLocalDate)
                        .get()
                : null;
    }
}
