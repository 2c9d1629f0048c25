/*
 * Stores and reads chat messages on a slot, exchanged between the slot's performer and the users
 * who hold reservations on it. Both send methods load the slot by id and accept it only while it
 * is booked and has not yet started. They then resolve a direction entry from the dictionary and
 * save one message for each recipient. The read methods fetch a slot's messages filtered by
 * performer or by user, then turn them into wrappers through a shared private mapper that picks
 * the sender's name from the direction.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.common_.dict.CommonDictMessageDirection;
import com.prinelix.hram.model.entity.slots_.SlotsMessage;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.DictMessageDirection;
import com.prinelix.hram.model.enums.DictSlotStatus;
import com.prinelix.hram.model.local.ClaimMessageWrapper;
import com.prinelix.hram.repository.common_.dict.CommonDictMessageDirectionRepository;
import com.prinelix.hram.repository.slots_.SlotsMessageRepository;
import com.prinelix.hram.repository.slots_.SlotsObjectRepository;
import com.prinelix.hram.repository.slots_.SlotsReservationRepository;
import com.prinelix.hram.service.base.slots_.SlotsMessageBuilder;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class SlotsMessageService {
    private final SlotsMessageRepository slotsMessageRepository;
    private final SlotsObjectRepository slotsObjectRepository;
    private final SlotsReservationRepository reservationRepository;
    /**
     * Direction dictionary lookup, used both to tag new messages and to decide who signed a stored
     * one.
     */
    private final CommonDictMessageDirectionRepository commonDictMessageDirectionRepository;

    /**
     * Sends the same text from the performer to every user with a live reservation on the slot,
     * saving one message per reservation. Returns true when at least one message was saved, and
     * false for a missing slot, a slot that fails the check, or a slot with no reservations.
     */
    public boolean createSlotMessageFromPerformer(final Long slotId, SysUsers performer, String message) {
        // The lambdas cannot assign a local variable, so the outcome is carried in an
        // AtomicBoolean.
        AtomicBoolean result = new AtomicBoolean(false);
        slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slotId)
                .ifPresent(slot -> {
                    // The slot must have status BOOKED and a start time that is not in the past. A
                    // start exactly equal to now passes because isBefore is false. For example, a
                    // booked slot starting in an hour is accepted, while one that started a minute
                    // ago is skipped and the method returns false.
                    if(slot.getStatus() == null ||
                            !slot.getStatus().getCode().equals(DictSlotStatus.BOOKED.getCode()) ||
                            slot.getFromTimeStamp() == null ||
                            slot.getFromTimeStamp().isBefore(LocalDateTime.now())){
                        return;
                    }
                    // Resolved once outside the loop, so every reservation's message shares the
                    // same FROM_PRIEST direction.
                    CommonDictMessageDirection direction = commonDictMessageDirectionRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictMessageDirection.FROM_PRIEST.getCode());
                    reservationRepository.findBySlotAndIsDeletedFalseAndIsRelevantTrue(slot)
                            .forEach(reservation -> {
                                // Each reservation's user becomes the recipient of its own copy of
                                // the text.
                                SlotsMessage buildMessage = SlotsMessageBuilder.builder(performer)
                                        .performer(performer)
                                        .slot(slot)
                                        .user(reservation.getUser())
                                        .message(message)
                                        .destination(direction)
                                        .build();
                                slotsMessageRepository.save(buildMessage);
                                result.set(true);
                            });
                });
        return result.get();
    }

    /**
     * Sends one message from the user to the slot, recording the slot's own performer as the other
     * party and FROM_USER as the direction. It applies the same booked, not-yet-started check as
     * the performer path and returns false when the slot is missing or fails it.
     */
    public boolean createSlotMessageFromUser(final Long slotId, SysUsers user, String message) {
        AtomicBoolean result = new AtomicBoolean(false);
        slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slotId)
                .ifPresent(slot -> {
                    if(slot.getStatus() == null ||
                            !slot.getStatus().getCode().equals(DictSlotStatus.BOOKED.getCode()) ||
                            slot.getFromTimeStamp() == null ||
                            slot.getFromTimeStamp().isBefore(LocalDateTime.now())){
                        return;
                    }
                    CommonDictMessageDirection direction = commonDictMessageDirectionRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictMessageDirection.FROM_USER.getCode());
                    SlotsMessage buildMessage = SlotsMessageBuilder.builder(user)
                            .performer(slot.getPerformer())
                            .slot(slot)
                            .user(user)
                            .message(message)
                            .destination(direction)
                            .build();
                    slotsMessageRepository.save(buildMessage);
                    result.set(true);
                });
        return result.get();
    }


    /**
     * Returns the slot's messages whose performer matches, as wrappers. An unknown or deleted slot
     * gives an empty list, never null.
     */
    public List<ClaimMessageWrapper> getMessagesForPerformer(final Long slotId, SysUsers performer) {
        return createClaimMessageWrapperListBySlotsMessageList(
                slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slotId)
                        .map(slot -> slotsMessageRepository.findBySlotAndIsDeletedFalseAndIsRelevantTrueAndPerformer(slot, performer))
                        .orElse(Collections.emptyList())
        );
    }

    /**
     * Same as the performer read, but filtered by the message's user.
     */
    public List<ClaimMessageWrapper> getMessagesForUser(final Long slotId, SysUsers user) {
        return createClaimMessageWrapperListBySlotsMessageList(
                slotsObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(slotId)
                        .map(slot -> slotsMessageRepository.findBySlotAndIsDeletedFalseAndIsRelevantTrueAndUser(slot, user))
                        .orElse(Collections.emptyList())
        );
    }

    /**
     * Maps each stored message to a wrapper carrying direction, sender name, text and creation
     * time, keeping the input order. The FROM_PRIEST entry is looked up again for every message
     * and compared with equals, so an empty input makes no lookups and n messages make n lookups.
     */
    private List<ClaimMessageWrapper> createClaimMessageWrapperListBySlotsMessageList(List<SlotsMessage> origin){
        List<ClaimMessageWrapper> result = new ArrayList<>(origin.size());
        origin.forEach(el -> {
            ClaimMessageWrapper wrapper = new ClaimMessageWrapper();
            wrapper.setDestination(el.getDestination());
            // messages sent by the priest are signed with the performer's full name, others with the user's
            if(el.getDestination().equals(commonDictMessageDirectionRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictMessageDirection.FROM_PRIEST.getCode()))){
                // A priest message needs a non-null performer here, and any other message needs a
                // non-null user, since the name is read from that side.
                wrapper.setSenderName(el.getPerformer().getFullname());
            } else {
                wrapper.setSenderName(el.getUser().getFullname());
            }
            wrapper.setMessage(el.getMessage());
            wrapper.setSendLocalDateTime(el.getCreatedTimestamp());
            result.add(wrapper);
        });
        return result;
    }
}
