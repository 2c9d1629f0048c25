/*
 * Spring service for user entities that either assembles a new SysUsers from separate values or
 * hands out UserBuilder instances for fluent creation or editing. createSysUsers fills only the
 * modification timestamp through the base service, then copies each argument onto the entity and
 * returns it to the caller.
 */
package com.prinelix.hram.service.base.sys_;

import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSan;
import com.prinelix.hram.service.base.BaseModelEntityService;

import java.time.LocalDate;

import org.springframework.stereotype.Service;

@Service
public class SysUsersBaseService extends BaseModelEntityService<SysUsers> {

    public SysUsers createSysUsers(String accost, LocalDate birthday, String firstName,
                                   String surName, String middleName, LocalDate hirotonyday, Boolean isCheckPersonalData,
                                   Boolean isSendEmail, StructureMember member, String photo,
                                   SysDictSan san) {
        SysUsers sysUsers = new SysUsers();
        super.fillModifiedTimestamp(sysUsers);
        sysUsers.setAccost(accost);
        sysUsers.setBirthday(birthday);
        sysUsers.setFirstname(firstName);
        sysUsers.setSurname(surName);
        sysUsers.setMiddlename(middleName);
        sysUsers.setHirotonyday(hirotonyday);
        sysUsers.setIsCheckPersonalData(isCheckPersonalData);
        sysUsers.setIsSendEmail(isSendEmail);
        sysUsers.setIsSendMessage(isSendEmail);
        sysUsers.setMember(member);
        sysUsers.setPhoto(photo);
        sysUsers.setSanRef(san);
        return sysUsers;
    }

    /**
     * Starts a builder for a new user; the author is passed on to the UserBuilder constructor.
     */
    public static UserBuilder userBuilder(SysUsers author) {
        return new UserBuilder(author);
    }

    /**
     * Wraps an existing user so its fields can be changed through the fluent setters.
     */
    public static UserBuilder userBuilder(SysUsers users, SysUsers author) {
        return new UserBuilder(users, author);
    }

}
