package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.calendar_.CalendarPerson;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * A personal calendar entry of the current user.
 */
@Data
@NoArgsConstructor
public class UserCalendarLocal {

    Long uniqueId;

    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    private LocalDateTime dateRef;

    String description;

    /**
     * Copies id, date and description from the stored entry.
     */
    public UserCalendarLocal(CalendarPerson calendarPerson) {
        this.uniqueId = calendarPerson.getUniqueId();
        this.dateRef = calendarPerson.getDate();
        this.description = calendarPerson.getDescription();
    }

}
