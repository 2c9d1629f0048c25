/*
 * Assembles a SlotsReservation that links a user to a slot with an applay flag. Both constructors
 * require a SysUsers. A new reservation is passed with that user to the inherited init step, and
 * an existing one to update. The setters mutate the held reservation and return the builder, and
 * build returns that instance.
 */
package com.prinelix.hram.service.base.slots_;

import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.slots_.SlotsReservation;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseModelObjectBuilder;

public class SlotsReservationBuilder extends BaseModelObjectBuilder<SlotsReservation> {

    private SlotsReservation reservation;

    public static SlotsReservationBuilder builder(SysUsers user) {
        return new SlotsReservationBuilder(user);
    }

    public static SlotsReservationBuilder builder(SysUsers user, SlotsReservation reservation) {
        return new SlotsReservationBuilder(user, reservation);
    }

    public SlotsReservationBuilder(SysUsers user) {
        reservation = new SlotsReservation();
        init(reservation, user);
    }

    /**
     * The user comes first here, the reverse of the (slot, user) order in SlotsObjectBuilder. The
     * user given to update is separate from any user later set through setUser.
     */
    public SlotsReservationBuilder(SysUsers user, SlotsReservation reservation) {
        this.reservation = reservation;
        update(this.reservation, user);
    }

    public SlotsReservationBuilder setUser(SysUsers user) {
        reservation.setUser(user);
        return this;
    }

    public SlotsReservationBuilder setSlot(SlotsObject slot) {
        reservation.setSlot(slot);
        return this;
    }

    public SlotsReservationBuilder setApplay(Boolean applay) {
        reservation.setIsApplay(applay);
        return this;
    }

    public SlotsReservation build() {
        return reservation;
    }
}
