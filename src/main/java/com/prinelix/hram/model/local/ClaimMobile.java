/*
 * Carries claim data for JSON exchange; Lombok generates accessors, equals, hashCode and toString,
 * and both timestamps use day.month.year hour:minute:second text.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.anketa_.AnketaResult;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.Set;

@Data
public class ClaimMobile {

    String commonAction;

    Long claimDictStatus;

    Long uniqueId;

    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    LocalDateTime firstTimestamp;

    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    LocalDateTime endTimestamp;

    String userFullName;

    String phone;

    String address;

    Boolean isHram;

    String email;

    /**
     * Holds a structured AnketaResult, whereas ClaimNew carries the anketa as a string.
     */
    AnketaResult anketa;

    String performer;

    String comment;

    String description;

    Set<Long> hramList;

    Boolean isFree;

}
