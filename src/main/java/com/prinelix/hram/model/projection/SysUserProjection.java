/*
 * Presents a user under the projection name formSysUser. It mixes plain profile properties with
 * phone, role and email, which the userService bean fetches for each user, with the user passed as
 * target. Birthday and hirotonyday are written as day.month.year. Member, sanRef, specialization
 * and sub-users are returned as entities.
 */
package com.prinelix.hram.model.projection;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSan;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSpecialization;

import java.time.LocalDate;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.rest.core.config.Projection;

@Projection(name = "formSysUser", types = SysUsers.class)
public interface SysUserProjection {

    /**
     * Evaluated for every rendered user, so a list of users triggers one service call per user for
     * each of the phone, role and email values.
     */
    @Value("#{@userService.getPhone(target)}")
    String getPhone();

    @Value("#{@userService.getRole(target)}")
    SysCatRoles getRole();

    StructureMember getMember();

    String getFirstname();

    String getSurname();

    String getMiddlename();

    String getFullname();

    String getAccost();

    @JsonFormat(pattern = "dd.MM.yyyy")
    LocalDate getBirthday();

    @JsonFormat(pattern = "dd.MM.yyyy")
    LocalDate getHirotonyday();

    String getPhoto();

    SysDictSan getSanRef();

    SysDictSpecialization getSpecializationRef();

    Boolean getIsCheckPersonalData();

    Boolean getIsSendMessage();

    Boolean getIsSendEmail();

    Boolean getIsActiveLogin();

    @Value("#{@userService.getEmail(target)}")
    String getEmail();

    Set<SysUsers> getSubUsers();
}
