package com.prinelix.hram.utils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Collections;
import java.util.List;

/**
 * Util class for simple operations with LocalDateTime
 */
public class LocalDateTimeUtil {

    /**
     * Create local date time by local date and local time
     */
    public static LocalDateTime createLocalDateTime(LocalDate day, LocalTime time) {
        // Both arguments must be non-null.
        return LocalDateTime.of(day, time);
    }

    /**
     * Create local date time by local date, local time and minutes
     */
    public static LocalDateTime createLocalDateTimeWithAddedMinutes(LocalDate day, LocalTime time, long addedMinutes) {
        // Minutes wrap within the day and the date never changes. For example, 23:50 plus 20
        // minutes gives 00:10 on the same date.
        LocalTime newTime = time.plusMinutes(addedMinutes);
        return LocalDateTime.of(day, newTime);
    }

    /**
     * Add minutes to local time
     */
    public static LocalTime addMinutes(LocalTime time, long addedMinutes) {
        return time.plusMinutes(addedMinutes);
    }

    /**
     * Get all days between to date or only date "from", if dates equals
     */
    public static List<LocalDate> getDaysFromPeriod(LocalDate from, LocalDate to) {
        // Null dates or a reversed range are rejected. Equal dates return a single-element list
        // without building a DateRange.
        if (from == null || to == null || to.isBefore(from))
            throw new IllegalArgumentException("Date 'to' must be after date 'from'");
        if (to.isEqual(from))
            return Collections.singletonList(from);
        DateRange dateRange = new DateRange(from, to);
        return dateRange.toList();
    }

}
