/*
 * Entity mapped to anketa_result: a person's surname, first name and middle name, email and phone,
 * linked to an action type and a user. It also holds whatever BaseModelObject supplies.
 */
package com.prinelix.hram.model.entity.anketa_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.common_.CommonAction;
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
@Table(name = "anketa_result")
@EqualsAndHashCode(callSuper = true)
public class AnketaResult extends BaseModelObject {

    @Column(name = "email")
    private String email;

    @Column(name = "firstname")
    private String firstname;

    @Column(name = "middlename")
    private String middlename;

    /**
     * Joins on CommonAction's code column, not its key, so object_type_ref stores a dictionary
     * code.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "object_type_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private CommonAction objectType;

    @Column(name = "phone")
    private String phone;

    @Column(name = "surname")
    private String surname;

    /**
     * Joins on the user's primary key; many rows may point to the same user.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers user;
}
