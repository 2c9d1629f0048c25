/*
 * Carries a user's profile for a mobile client: name parts, dates, notification and login flags,
 * role label and code, contacts, and linked member, san and specialization entities; Lombok @Data
 * supplies its accessors, equals, hashCode and toString.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSan;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSpecialization;
import lombok.Data;

import java.time.LocalDate;

@Data
public class UserProfileMobile {
    private String surname;
    private String firstname;
    private String middlename;
    private String fullname;
    private String accost;
    /**
     * Jackson reads and writes both dates as two-digit day, two-digit month and four-digit year
     * separated by dots, not in ISO form.
     */
    @JsonFormat(pattern="dd.MM.yyyy")
    private LocalDate birthday;
    @JsonFormat(pattern="dd.MM.yyyy")
    private LocalDate hirotonyday;
    private Boolean isSendEmail;
    private Boolean isSendMessage;
    private String photo;
    private StructureMember member;
    private SysDictSan san;
    private SysDictSpecialization specialization;
    private Boolean isCheckPersonalData;
    private Boolean isActiveLogin;
    private String rolesLabel;
    private String rolesCode;
    //Контакты
    private String phone;
    private String email;
}
