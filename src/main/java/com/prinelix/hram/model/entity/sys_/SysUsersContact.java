/*
 * Entity for one contact entry of a user: a content, a description, and a type from
 * SysDictContactType. A user may have many such rows.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.BaseModelEntity;
import com.prinelix.hram.model.entity.sys_.dict.SysDictContactType;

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
@Table(name = "sys_users_contact")
@EqualsAndHashCode(callSuper = true)
public class SysUsersContact extends BaseModelEntity {

    @Column(name = "content")
    private String content;

    @Column(name = "description")
    private String description;

    /**
     * Joins on the type's code column, which SysDictContactType pairs with DictContactType
     * constants.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "sys_dict_contact_type_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private SysDictContactType sysDictContactType;

    /**
     * Joins on the user's primary key.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers user;
}
