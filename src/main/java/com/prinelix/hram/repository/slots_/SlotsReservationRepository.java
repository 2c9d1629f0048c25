/*
 * Reads the live reservations of a slot or of a user, and counts a slot's reservations. The
 * repository is exposed over REST at slotsReservation.
 */
package com.prinelix.hram.repository.slots_;

import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.slots_.SlotsReservation;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.util.List;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Резерв Автор-Пользователь
 */
@RepositoryRestResource(
        path = "slotsReservation",
        collectionResourceRel = "slotsReservation"
)
public interface SlotsReservationRepository extends BaseModelObjectRepository<SlotsReservation, Long> {
    /**
     * Returns only non-deleted, relevant reservations of the slot, or an empty list when there are
     * none.
     */
    List<SlotsReservation> findBySlotAndIsDeletedFalseAndIsRelevantTrue(SlotsObject slot);

    /**
     * Uses the same filter as the slot listing above, so it equals that list's size without
     * loading the rows.
     */
    int countBySlotAndIsDeletedFalseAndIsRelevantTrue(SlotsObject slot);

    /**
     * Returns all live reservations made by one user, across every slot.
     */
    List<SlotsReservation> findAllByUserAndIsDeletedFalseAndIsRelevantTrue(SysUsers user);
}
