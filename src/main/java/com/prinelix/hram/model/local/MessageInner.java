/*
 * Copies the id, text, read flag and creation time of a MessageObject into a flat object for the
 * client.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.message_.MessageObject;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * Flat copy of an inner MessageObject for the client.
 */
@Data
public class MessageInner {

    private Long uniqueId;

    private String text;

    private Boolean isRead;

    /**
     * Day first, then month and year, then a 24-hour time with seconds, so a message at twenty
     * past two in the afternoon shows 14:20:00.
     */
    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    private LocalDateTime createdTimestamp;

    public MessageInner(MessageObject messageObject) {
        this.uniqueId = messageObject.getUniqueId();
        this.text = messageObject.getText();
        this.isRead = messageObject.getIsRead();
        this.createdTimestamp = messageObject.getCreatedTimestamp();
    }

}
