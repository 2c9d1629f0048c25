/*
 * Entity for calendar_full: a dated description with no link to a member or a person.
 */
package com.prinelix.hram.model.entity.calendar_;

import com.prinelix.hram.model.entity.BaseModelObject;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity
@Table(name = "calendar_full")
@EqualsAndHashCode(callSuper = true)
public class CalendarFull extends BaseModelObject {

    /**
     * A LocalDate, so no time of day is stored, unlike CalendarPerson.
     */
    @Column(name = "date")
    private LocalDate date;

    @Column(name = "description")
    private String description;
}
