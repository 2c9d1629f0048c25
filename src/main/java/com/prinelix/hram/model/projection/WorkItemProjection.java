/*
 * Renders a work item under the projection name formWorkItem. Unlike the slot projection, the
 * requester's name, phone, email and address are read directly from the entity's own properties
 * rather than computed by a service.
 */
package com.prinelix.hram.model.projection;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.workitem_.WorkitemObject;

import java.time.LocalDateTime;

import org.springframework.data.rest.core.config.Projection;

@Projection(name = "formWorkItem", types = WorkitemObject.class)
public interface WorkItemProjection {

    public Long getUniqueId();

    /**
     * Both timestamps are written as day.month.year followed by 24-hour hours, minutes and
     * seconds, keeping second precision without fractions.
     */
    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    public LocalDateTime getDateTimestamp();

    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    public LocalDateTime getDateEndTimestamp();

    public CommonAction getObjectType();

    public SysUsers getPerformer();

    public StructureMember getHram();


    public String getUser();

    public String getUserPhone();
    
    public String getUserEmail();

    public String getUserAddress();

    public String getDescription();

    public Boolean getIsReport();

}
