package com.prinelix.hram.model.local;

import lombok.Builder;
import lombok.Data;

/**
 * A label and value pair, used for calendar words, performers and action types in the events log.
 * The value holds the unique id or code of the source, so it stays null when the source is null.
 */
@Data
@Builder
public class Option {

    private String label;
    private Long value;
}
