/*
 * Flattens a WorkitemObject into a serializable form in which the linked performer and hram
 * entities become their unique ids and the object type becomes its code. The timestamps, requester
 * contact fields, description and report flag are copied as they are. Lombok @Data supplies
 * accessors, and the no-argument constructor allows empty construction for deserialization.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.workitem_.WorkitemObject;
import lombok.Data;

import java.time.LocalDateTime;

@Data
public class WorkItemLocal {
    private Long uniqueId;
    private Long performer;
    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    private LocalDateTime dateTimestamp;
    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    private LocalDateTime dateEndTimestamp;
    private Long commonAction;
    private Long hram;
    private String userName;
    private String userPhone;
    private String userEmail;
    private String userAddress;
    private String description;
    private Boolean is_report;

    public WorkItemLocal(WorkitemObject workitemObject) {
        this.uniqueId = workitemObject.getUniqueId();
        // Performer and object type are dereferenced without checks, so both must be non-null on
        // the source.
        this.performer = workitemObject.getPerformer().getUniqueId();
        this.dateTimestamp = workitemObject.getDateTimestamp();
        this.dateEndTimestamp = workitemObject.getDateEndTimestamp();
        this.commonAction = workitemObject.getObjectType().getCode();
        // Hram is optional; without it this field stays null.
        if(workitemObject.getHram() != null) {
            this.hram = workitemObject.getHram().getUniqueId();
        }
        this.userName = workitemObject.getUser();
        this.userPhone = workitemObject.getUserPhone();
        this.userEmail = workitemObject.getUserEmail();
        this.userAddress = workitemObject.getUserAddress();
        this.description = workitemObject.getDescription();
        this.is_report = workitemObject.getIsReport();
    }

    public WorkItemLocal() {
        super();
    }
}
