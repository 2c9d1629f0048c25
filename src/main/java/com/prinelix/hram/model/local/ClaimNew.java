/*
 * Carries claim data naming action and status by string codes instead of numeric ids; anketa is
 * plain text and timestamps use day.month.year hour:minute:second JSON format.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.Set;

@Data
public class ClaimNew {

    String commonActionCode;

    String claimDictStatusCode;

    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    LocalDateTime firstTimestamp;

    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    LocalDateTime endTimestamp;

    String address;

    Boolean isHram;

    String anketa;

    String description;

    Set<Long> hramList;

    Boolean isFree;

}
