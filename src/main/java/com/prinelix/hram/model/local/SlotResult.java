package com.prinelix.hram.model.local;

import lombok.Data;

/**
 * Request body with the outcome of a slot and a comment on it.
 */
@Data
public class SlotResult {

    private Boolean result;

    private String comment;

}
