/*
 * Carries a user's name parts, dates, notification flags and photo, plus their structure
 * membership, dictionary entries, role and contact data, with dates as day.month.year text in
 * JSON.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSan;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSpecialization;
import lombok.Data;

import java.time.LocalDate;

/**
 * Параметры пользователя
 */
@Data
public class UserProfile {

    //region [ATTRIBUTES]
    private String surname;
    private String firstname;
    private String middlename;
    /**
     * This is a separate field; nothing here builds it from surname, firstname and middlename or
     * keeps them in step.
     */
    private String fullname;
    private String accost;
    @JsonFormat(pattern = "dd.MM.yyyy")
    private LocalDate birthday;
    @JsonFormat(pattern = "dd.MM.yyyy")
    private LocalDate hirotonyday;
    /**
     * These are boxed Booleans, so they can be null as well as true or false.
     */
    private Boolean isSendEmail;
    private Boolean isSendMessage;
    private String photo;
    //endregion

    //region [ROUTINE]
    private StructureMember member;
    private SysDictSan san;
    private SysDictSpecialization specialization;
    private Boolean isCheckPersonalData;
    private Boolean isActiveLogin;
    private SysCatRoles role;
    private String phone;
    private String email;
    //endregion

}
