/*
 * Builds one flat notification record from either a claim or a slot, filling a type label, id,
 * creation time, temple text, status code and history. Both constructors hand their history list
 * to the same private converter. The converter wraps each CommonHistory in a NotificationHistory
 * and keeps the input order.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.claim_.ClaimObject;
import com.prinelix.hram.model.entity.common_.CommonHistory;
import com.prinelix.hram.model.entity.slots_.SlotsObject;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

@Data
public class NotificationWrapper {
    private String type;
    private Long uniqueId;
    /**
     * Jackson writes and reads this as day.month.year followed by hours, minutes and seconds.
     */
    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    private LocalDateTime creationDate;
    private String hram;
    private Long statusCode;
    private List<NotificationHistory> history;

    public NotificationWrapper(ClaimObject claim, List<String> hramsNames, List<CommonHistory> history) {
        this.type = "Заявка";
        this.uniqueId = claim.getUniqueId();
        this.creationDate = claim.getCreatedTimestamp();
        // A list of ["A", "B", "C"] gives "A; B; C", and one name is used as it is. An empty list
        // gives the fixed label "Вне храма". A null list throws on size().
        if (hramsNames.size() >= 2) {
            this.hram = hramsNames.get(0);
            StringBuilder tmp = new StringBuilder();
            // join the remaining names with "; "
            for (int i = 1; i < hramsNames.size(); i++)
                tmp.append("; ").append(hramsNames.get(i));
            this.hram += tmp.toString();
        } else if (hramsNames.size() == 1) {
            this.hram = hramsNames.get(0);
        } else {
            this.hram = "Вне храма";
        }
        this.statusCode = claim.getStatus().getCode();
        this.history = getNotificationHistoryListByCommonHistoryList(history);
    }

    public NotificationWrapper(SlotsObject slot, List<CommonHistory> history) {
        this.type = "Беседа";
        this.uniqueId = slot.getUniqueId();
        this.creationDate = slot.getCreatedTimestamp();
        this.hram = slot.getHram().getLabel();
        this.statusCode = slot.getStatus().getCode();
        this.history = getNotificationHistoryListByCommonHistoryList(history);
    }

    /**
     * The new list is sized to the input and keeps its order. A null history list throws here, so
     * neither constructor can finish.
     */
    private List<NotificationHistory> getNotificationHistoryListByCommonHistoryList(List<CommonHistory> history) {
        List<NotificationHistory> wrap = new ArrayList<>(history.size());
        history.forEach(commonHistory -> wrap.add(new NotificationHistory(commonHistory)));
        return wrap;
    }
}
