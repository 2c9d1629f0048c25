/*
 * Entity for message_object: a text with a read flag, a type from MessageDictType, and the user it
 * belongs to.
 */
package com.prinelix.hram.model.entity.message_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.message_.dict.MessageDictType;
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
@Table(name = "message_object")
@EqualsAndHashCode(callSuper = true)
public class MessageObject extends BaseModelObject {

    /**
     * Boxed, so it may be null as well as true or false.
     */
    @Column(name = "is_read")
    private Boolean isRead;

    @Column(name = "text")
    private String text;

    /**
     * Joins on the type's code; MessageDictType pairs codes with MessageDictTypeEnum constants.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "type_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private MessageDictType type;

    /**
     * Joins on the user's primary key; a user may have many messages.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers user;
}
