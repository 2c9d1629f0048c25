/*
 * Lists the live messages attached to one slot, filtered either by the performer or by the user on
 * the message. The repository is exposed over REST at slotsMessage.
 */
package com.prinelix.hram.repository.slots_;

import com.prinelix.hram.model.entity.slots_.SlotsMessage;
import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.util.List;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Сообщение резерва
 */
@RepositoryRestResource(
        path = "slotsMessage",
        collectionResourceRel = "slotsMessage"
)
public interface SlotsMessageRepository extends BaseModelObjectRepository<SlotsMessage, Long> {
    /**
     * Both queries require non-deleted, relevant rows. This one matches the performer field
     * against the given user.
     */
    List<SlotsMessage> findBySlotAndIsDeletedFalseAndIsRelevantTrueAndPerformer(SlotsObject slot, SysUsers performer);

    /**
     * Matches the user field instead of the performer field, with the same slot and liveness
     * conditions.
     */
    List<SlotsMessage> findBySlotAndIsDeletedFalseAndIsRelevantTrueAndUser(SlotsObject slot, SysUsers user);
}
