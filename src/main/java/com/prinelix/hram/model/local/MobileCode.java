/*
 * Pairs an int code with an expiry date-time; code defaults to 0.
 */
package com.prinelix.hram.model.local;

import lombok.Data;

import java.time.LocalDateTime;

@Data
public class MobileCode {

    private int code;
    private LocalDateTime expired;
}
