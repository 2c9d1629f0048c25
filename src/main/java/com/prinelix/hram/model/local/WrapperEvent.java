package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * One event of a day in the events log: a ministration, a slot or a work item.
 */
@Data
public class WrapperEvent {

    private Long uniqueId;
    /**
     * Start and end are times of the day only, written as text like 14:30:00.
     */
    @JsonFormat(pattern = "HH:mm:ss")
    private LocalTime from;
    @JsonFormat(pattern = "HH:mm:ss")
    private LocalTime to;
    private List<Option> performers = new ArrayList<>();
    private boolean performersAreFullPriesthood;
    /**
     * Action type of the event (label and code of its CommonAction).
     */
    private Option type;
    /**
     * Kind of the event source.
     */
    private Type eventType;
    private boolean canEdit;
    private boolean slotIsFree;

    public static WrapperEventBuilder builder() {
        return new WrapperEventBuilder();
    }

    /**
     * Kinds of events shown in the log.
     */
    public enum Type {
        ministration,
        slot,
        workItem
    }

    public static class WrapperEventBuilder {

        private WrapperEvent wrapperEvent = new WrapperEvent();

        private WrapperEventBuilder() {}

        public WrapperEventBuilder uniqueId(Long uniqueId) {
            wrapperEvent.setUniqueId(uniqueId);
            return this;
        }
        public WrapperEventBuilder from(LocalTime from) {
            wrapperEvent.setFrom(from);
            return this;
        }
        public WrapperEventBuilder to(LocalTime to) {
            wrapperEvent.setTo(to);
            return this;
        }
        /**
         * A null list is ignored; elements of a given list are appended to the performers.
         */
        public WrapperEventBuilder addPerformers(List<Option> performers) {
            if (performers != null) {
                wrapperEvent.getPerformers().addAll(performers);
            }
            return this;
        }
        public WrapperEventBuilder performersAreFullPriesthood(boolean performersAreFullPriesthood) {
            wrapperEvent.setPerformersAreFullPriesthood(performersAreFullPriesthood);
            return this;
        }
        public WrapperEventBuilder type(Option type) {
            wrapperEvent.setType(type);
            return this;
        }
        public WrapperEventBuilder eventType(Type eventType) {
            wrapperEvent.setEventType(eventType);
            return this;
        }
        public WrapperEventBuilder canEdit(boolean canEdit) {
            wrapperEvent.setCanEdit(canEdit);
            return this;
        }
        public WrapperEventBuilder slotIsFree(boolean slotIsFree) {
            wrapperEvent.setSlotIsFree(slotIsFree);
            return this;
        }

        public WrapperEvent build() {
            return wrapperEvent;
        }
    }
}
