/*
 * Maps a row of slots_message: a text message tied to a slot, a performer, a user and a direction
 * dictionary entry, on top of BaseModelObject's common fields. Lombok supplies accessors, and its
 * equals and hashCode also include the base class fields.
 */
package com.prinelix.hram.model.entity.slots_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.common_.dict.CommonDictMessageDirection;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "slots_message")
public class SlotsMessage
        extends BaseModelObject {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "performer_id")
    @Fetch(FetchMode.JOIN)
    private SysUsers performer;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id")
    @Fetch(FetchMode.JOIN)
    private SysUsers user;

    @Column
    private String message;

    /**
     * The destination column stores the dictionary row's code value rather than its primary key,
     * so the join matches slots_message.destination against that code.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "destination",
            referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private CommonDictMessageDirection destination;

    /**
     * The slot column holds the key of the slots_object row; many messages may point to the same
     * slot.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "slot")
    @Fetch(FetchMode.JOIN)
    private SlotsObject slot;
    
}
