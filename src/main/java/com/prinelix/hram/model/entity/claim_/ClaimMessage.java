/*
 * Entity for one message within a claim: the text, the ClaimObject it belongs to, a direction from
 * the message-direction dictionary, and two user links. Many messages point to one claim through
 * claim_ref.
 */
package com.prinelix.hram.model.entity.claim_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.common_.dict.CommonDictMessageDirection;
import com.prinelix.hram.model.entity.sys_.SysUsers;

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
@Table(name = "claim_message")
@EqualsAndHashCode(callSuper = true)
public class ClaimMessage extends BaseModelObject {

    /**
     * Joins on ClaimObject's primary key.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "claim_ref")
    @Fetch(FetchMode.JOIN)
    private ClaimObject claim;

    /**
     * Joins on the direction's code column, so destination_ref holds a dictionary code rather than
     * a row key. The value maps onto DictMessageDirection.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "destination_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private CommonDictMessageDirection destination;

    @Column(name = "message")
    private String message;

    /**
     * performer and user are independent links to the users table and may name different users.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "performer_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers performer;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers user;
}
