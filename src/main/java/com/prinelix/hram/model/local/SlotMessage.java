package com.prinelix.hram.model.local;

import lombok.Data;

/**
 * Request body carrying the text of a new slot message.
 */
@Data
public class SlotMessage {

    private String message;

}
