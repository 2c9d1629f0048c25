package com.prinelix.hram.model.local;

import lombok.Data;

/**
 * Request body carrying the text of a new claim message.
 */
@Data
public class ClaimNewMessageWrapper {

    private String message;

}
