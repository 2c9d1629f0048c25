/*
 * Entity for a claim: a comment and a description, a first and an end timestamp, two flags, the
 * requested action type, a status, two user links and an address. ClaimMessage rows refer back to
 * it by its key.
 */
package com.prinelix.hram.model.entity.claim_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.claim_.dict.ClaimDictStatus;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Data
@Entity
@Table(name = "claim_object")
@EqualsAndHashCode(callSuper = true)
public class ClaimObject extends BaseModelObject {

    @Column(name = "comment")
    private String comment;

    @Column(name = "description")
    private String description;

    /**
     * end_timestamp and first_timestamp are separate nullable columns; the entity applies no
     * ordering rule between them.
     */
    @Column(name = "end_timestamp")
    private LocalDateTime endTimestamp;

    @Column(name = "first_timestamp")
    private LocalDateTime firstTimestamp;

    /**
     * isFree and isHram are boxed, so each may be null as well as true or false.
     */
    @Column(name = "is_free")
    private Boolean isFree;

    @Column(name = "is_hram")
    private Boolean isHram;

    /**
     * object_type_ref holds a CommonAction code, not a row key.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "object_type_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private CommonAction objectType;

    /**
     * performer and user both join on the users' primary key and are set independently.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "performer_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers performer;

    /**
     * status_ref holds a ClaimDictStatus code, which that entity maps onto a DictClaimStatus
     * constant.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "status_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private ClaimDictStatus status;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers user;

    /**
     * A free-text address kept on the claim itself rather than taken from the user.
     */
    @Column(name = "user_address")
    private String userAddress;
}
