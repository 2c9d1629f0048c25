/*
 * Carries one claim as a mutable Lombok @Data bean, so getters, setters, equals, hashCode and
 * toString are generated for all fields.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.anketa_.AnketaResult;
import com.prinelix.hram.model.entity.claim_.dict.ClaimDictStatus;
import com.prinelix.hram.model.entity.common_.CommonAction;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.Set;

@Data
public class Claim {
    CommonAction commonAction;
    ClaimDictStatus claimDictStatus;
    Long uniqueId;
    /**
     * Jackson writes and reads this field and endTimestamp as day.month.year hour:minute:second
     * text; input in another layout fails to deserialize.
     */
    @JsonFormat(pattern="dd.MM.yyyy HH:mm:ss")
    LocalDateTime firstTimestamp;
    @JsonFormat(pattern="dd.MM.yyyy HH:mm:ss")
    LocalDateTime endTimestamp;
    String userFullName;
    String phone;
    String address;
    Boolean isHram;
    String email;
    AnketaResult anketa;
    String performer;
    String comment;
    String description;
    Set<Long> hramList;
    Boolean isFree;

}
