/*
 * Holds one day's event log: a date, a month label option, duty options, an edit flag and events.
 * Lombok generates the accessors, equality and toString. The nested builder fills one instance
 * through those setters and list getters, and build hands that same instance back.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class WrapperEventsLog {

    /**
     * Jackson reads and writes this date as two-digit day, two-digit month and four-digit year
     * separated by dots; text in any other shape fails to parse.
     */
    @JsonFormat(pattern = "dd.MM.yyyy")
    private LocalDate day;
    private Option monthWord;
    /**
     * Starts as an empty list, not null, so the builder's add methods can append without checking
     * first.
     */
    private List<Option> duties = new ArrayList<>();
    private boolean canEdit;
    private List<WrapperEvent> events = new ArrayList<>();

    public static WrapperEventsLogBuilder builder() {
        return new WrapperEventsLogBuilder();
    }

    public static class WrapperEventsLogBuilder {

        /**
         * Each builder mutates this one instance, so repeated build calls return the same object,
         * and later builder steps still change it.
         */
        private WrapperEventsLog wrapperEventsLog = new WrapperEventsLog();

        private WrapperEventsLogBuilder() {}

        public WrapperEventsLogBuilder day(LocalDate date) {
            wrapperEventsLog.setDay(date);
            return this;
        }
        public WrapperEventsLogBuilder monthWord(Option monthWord) {
            wrapperEventsLog.setMonthWord(monthWord);
            return this;
        }
        /**
         * Appends in call order; duplicates and null entries are kept as given.
         */
        public WrapperEventsLogBuilder addDuty(Option duty) {
            wrapperEventsLog.getDuties().add(duty);
            return this;
        }
        /**
         * A null list is skipped, while addAll(null) would throw.
         */
        public WrapperEventsLogBuilder addDuties(List<Option> duties) {
            if (duties != null) {
                wrapperEventsLog.getDuties().addAll(duties);
            }
            return this;
        }
        public WrapperEventsLogBuilder canEdit(boolean canEdit) {
            wrapperEventsLog.setCanEdit(canEdit);
            return this;
        }
        public WrapperEventsLogBuilder addEvent(WrapperEvent event) {
            wrapperEventsLog.getEvents().add(event);
            return this;
        }

        public WrapperEventsLogBuilder addEvents(List<WrapperEvent> events) {
            if (events != null) {
                wrapperEventsLog.getEvents().addAll(events);
            }
            return this;
        }

        public WrapperEventsLog build() {
            return wrapperEventsLog;
        }
    }
}
