/*
 * Renders a slot under the projection name formSlot. Plain slot properties are mixed with values
 * that the reservationSlotsService bean computes for each slot, receiving the slot itself as
 * target. The reservation holder's name, phone, email and reservation date come from that service,
 * not from the slot's own fields.
 */
package com.prinelix.hram.model.projection;

import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.rest.core.config.Projection;

@Projection(name = "formSlot", types = SlotsObject.class)
public interface SlotProjection {

    public SysUsers getPerformer();

    /**
     * Safe navigation yields null instead of failing when the slot has no status.
     */
    @Value("#{target.status?.label}")
    public String getStatus();

    public LocalDateTime getFromTimeStamp();

    public LocalDateTime getToTimeStamp();

    public Boolean getIsReport();

    public Long getUniqueId();

    public String getComment();

    public String getResultComment();

    public Boolean getResult();

    @Value("#{@reservationSlotsService.getUserFullNameFromReservation(target)}")
    public String getUserFullName();

    @Value("#{@reservationSlotsService.getUserPhoneFromReservation(target)}")
    public String getUserPhone();

    @Value("#{@reservationSlotsService.getUserEmailFromReservation(target)}")
    public String getUserEmail();

    @Value("#{@reservationSlotsService.getReservationDate(target)}")
    public LocalDate getReservationDate();


}
