package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.common_.dict.CommonDictMessageDirection;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * One message of a claim or slot conversation as shown to the client, signed with the sender's
 * name.
 */
@Data
public class ClaimMessageWrapper {

    private CommonDictMessageDirection destination;

    private String senderName;

    private String message;

    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    private LocalDateTime sendLocalDateTime;

}
