/*
 * Holds one performer's recurring time window: the same from and to times apply to each listed
 * day, and days and times are text in JSON.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

@Data
public class Slot {
    private Long performerId;
    private Long codeCommonAction;
    private Boolean isReport;
    @JsonFormat(pattern = "HH:mm:ss")
    private LocalTime fromTime;
    @JsonFormat(pattern = "HH:mm:ss")
    private LocalTime toTime;
    @JsonFormat(pattern = "dd.MM.yyyy")
    private List<LocalDate> days;
}
