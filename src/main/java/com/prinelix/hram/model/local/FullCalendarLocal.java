/*
 * Holds one calendar day for JSON output, built from a plain Date or from a CalendarFull record;
 * both constructors set canEdit to false.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.calendar_.CalendarFull;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

@Data
@NoArgsConstructor
public class FullCalendarLocal {

    Long uniqueId;

    @JsonFormat(pattern = "dd.MM.yyyy")
    private LocalDate dateRef;

    String description;

    Boolean canEdit;

    public FullCalendarLocal(Date date) {
        this.canEdit = false;
        this.uniqueId = null;
        this.description = "";
        // Uses the JVM default time zone, so the same Date can map to a different day on hosts in
        // other zones.
        this.dateRef = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();

    }

    public FullCalendarLocal(CalendarFull calendarFull) {
        this.canEdit = false;
        this.uniqueId = calendarFull.getUniqueId();
        this.dateRef = calendarFull.getDate();
        this.description = calendarFull.getDescription();

    }

}
