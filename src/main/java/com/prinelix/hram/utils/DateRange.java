/*
 * Lists every day from one date to another, counting both ends.
 */
package com.prinelix.hram.utils;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Дни периода, обе границы включительно.
 */
public class DateRange {

    private final LocalDate from;
    private final LocalDate to;

    public DateRange(LocalDate from, LocalDate to) {
        this.from = from;
        this.to = to;
    }

    /**
     * Takes days-between plus one days from the start. A range from the 1st to the 3rd gives 2 + 1
     * = 3 days. An equal start and end gives one day. An end one day before the start gives a
     * limit of 0 and an empty list. An end further back gives a negative limit, and Stream.limit
     * throws IllegalArgumentException.
     */
    public List<LocalDate> toList() {
        return Stream.iterate(from, day -> day.plusDays(1))
                .limit(ChronoUnit.DAYS.between(from, to) + 1)
                .collect(Collectors.toList());
    }
}
