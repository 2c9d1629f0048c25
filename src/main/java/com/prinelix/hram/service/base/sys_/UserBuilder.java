/*
 * Builds or edits a SysUsers with chained setters, each writing one field onto the held user and
 * returning the builder. The first constructor creates a new user for the base init, and the
 * second wraps a given user for the base update. build hands back that same instance, so changes
 * made after build are still visible on it. Unlike the entity builders beside it, this class
 * extends BaseBuilder rather than BaseModelEntityBuilder.
 */
package com.prinelix.hram.service.base.sys_;

import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSan;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSpecialization;
import com.prinelix.hram.service.base.BaseBuilder;

import java.time.LocalDate;

/**
 * Fluent builder for SysUsers; the base init and update work on the user being built.
 */
public class UserBuilder extends BaseBuilder<SysUsers> {

    /**
     * Set once in the constructor; every setter changes it in place.
     */
    private SysUsers user;

    public UserBuilder(SysUsers author) {
        this.user = new SysUsers();
        super.init(user);
    }

    public UserBuilder(SysUsers sysUsers, SysUsers author) {
        this.user = sysUsers;
        super.update(user);
    }

    public UserBuilder surname(String surname) {
        user.setSurname(surname);
        return this;
    }

    public UserBuilder firstname(String firstname) {
        user.setFirstname(firstname);
        return this;
    }

    public UserBuilder middlename(String middlename) {
        user.setMiddlename(middlename);
        return this;
    }

    public UserBuilder accost(String accost) {
        user.setAccost(accost);
        return this;
    }

    public UserBuilder birthday(LocalDate birthday) {
        user.setBirthday(birthday);
        return this;
    }

    /**
     * One of two fields here, together with the specialization, that createSysUsers in
     * SysUsersBaseService does not set.
     */
    public UserBuilder isActiveLogin(Boolean isActive) {
        user.setIsActiveLogin(isActive);
        return this;
    }

    public UserBuilder hirotonyday(LocalDate hirotonyday) {
        user.setHirotonyday(hirotonyday);
        return this;
    }

    public UserBuilder sendemail(Boolean sendEmail) {
        user.setIsSendEmail(sendEmail);
        return this;
    }

    public UserBuilder sendmessage(Boolean sendMessage) {
        user.setIsSendMessage(sendMessage);
        return this;
    }

    public UserBuilder photo(String photo) {
        user.setPhoto(photo);
        return this;
    }

    public UserBuilder member(StructureMember member) {
        user.setMember(member);
        return this;
    }

    /**
     * Stores the SysDictSan dictionary entry as the user's san reference.
     */
    public UserBuilder sancode(SysDictSan san) {
        user.setSanRef(san);
        return this;
    }

    /**
     * Stores the specialization dictionary entry as the user's specialization reference.
     */
    public UserBuilder specializationcode(SysDictSpecialization specialization) {
        user.setSpecializationRef(specialization);
        return this;
    }

    public UserBuilder checkpersonaldata(Boolean checkPersonalData) {
        user.setIsCheckPersonalData(checkPersonalData);
        return this;
    }

    @Override
    public SysUsers build() {
        return user;
    }
}
