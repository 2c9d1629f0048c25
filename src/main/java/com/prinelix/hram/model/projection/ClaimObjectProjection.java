package com.prinelix.hram.model.projection;

import com.prinelix.hram.model.entity.claim_.ClaimObject;

import java.sql.Timestamp;
import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.rest.core.config.Projection;

@Projection(name = "formClaimObject", types = ClaimObject.class)
public interface ClaimObjectProjection {

    public Long getUniqueId();

    public Timestamp getCreatedTimestamp();

    /**
     * The safe navigation makes this null, not an error, when the object type is absent.
     */
    @Value("#{target?.getObjectType()?.getName()}")
    public String getCommonAction();

    public Boolean getIsHram();

    @Value("#{target?.getUser()?.getFullname()}")
    public String getUser();

    /**
     * The lookup runs per rendered object against the author, not the user, for the phone contact
     * type, and gives the contact's text.
     */
    @Value("#{@sysUsersContactRepository.findByUserAndSysDictContactType_CodeAndIsDeletedFalseAndIsRelevantTrue(target?.getAuthor(), T(com.prinelix.hram.model.enums.DictContactType).PHONE.getCode()).orElse(null)?.getContent()}")
    public String getPhone();

    /**
     * These plain getters are read straight from the entity by matching property name.
     */
    public String getUserAddress();
    public LocalDate getFirstTimestamp();

    public LocalDate getEndTimestamp();
}
