/*
 * Reduces a CommonHistory entry to its text and creation time, which Jackson writes day first with
 * a 24-hour clock.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.common_.CommonHistory;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * One history entry of a notification: what happened and when.
 */
@Data
public class NotificationHistory {

    private String text;

    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    private LocalDateTime createdTimestamp;

    /**
     * Nothing else of the history entry is copied.
     */
    public NotificationHistory(CommonHistory commonHistory) {
        this.text = commonHistory.getText();
        this.createdTimestamp = commonHistory.getCreatedTimestamp();
    }

}
