/*
 * Entity for calendar_person: a timestamped description that can be built directly from a
 * UserCalendarLocal.
 */
package com.prinelix.hram.model.entity.calendar_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.local.UserCalendarLocal;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Lombok's no-argument constructor is kept because JPA needs one once another constructor is
 * declared.
 */
@Data
@Entity
@Table(name = "calendar_person")
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class CalendarPerson extends BaseModelObject {

    /**
     * LocalDateTime, so a time of day is stored, unlike the other calendar tables.
     */
    @Column(name = "date")
    private LocalDateTime date;

    @Column(name = "description")
    private String description;

    /**
     * Copies only the date and the description; every other field keeps its default, so the caller
     * must set anything else.
     */
    public CalendarPerson(UserCalendarLocal calendarLocal) {
        this.date = calendarLocal.getDateRef();
        this.description = calendarLocal.getDescription();
    }
}
