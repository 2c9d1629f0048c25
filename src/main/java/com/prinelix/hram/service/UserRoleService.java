/*
 * Maintains the link rows between users and role catalog entries, adding one when a user is
 * created and repointing existing ones when the role changes.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;
import com.prinelix.hram.model.entity.sys_.SysLinkUsersRolesGb;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.sys_.SysCatRolesRepository;
import com.prinelix.hram.repository.sys_.SysLinkUsersRolesGbRepository;
import com.prinelix.hram.service.base.sys_.SysLinkRoleUserService;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class UserRoleService {
    private final SysLinkRoleUserService sysLinkRoleUserService;
    private final SysLinkUsersRolesGbRepository sysLinkUsersRolesGbRepository;
    private final SysCatRolesRepository rolesRepository;

    /**
     * Role codes with no active catalog entry are ignored without error; nothing here prevents a
     * second link to the same role.
     */
    public void addRoleToUser(SysUsers user, Long codeRole) {
        rolesRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(codeRole).ifPresent(sysCatRoles -> {
            SysLinkUsersRolesGb userRole = sysLinkRoleUserService.createLinkUserRole(user, sysCatRoles);
            sysLinkUsersRolesGbRepository.save(userRole);
        });
    }

    /**
     * Nothing happens if the user's roles already include the code or the code has no active
     * entry. Otherwise every existing link of the user is repointed to the new role, so a user
     * with two roles ends with two links to one role, and a user with no links gets none.
     */
    public void changeUserRole(SysUsers user, Long codeRole) {
        List<Long> codeRoles = user.getCatRoles().stream().map(BaseModelDictionaryEntity::getCode)
                .collect(Collectors.toList());
        if (!codeRoles.contains(codeRole)) {
            rolesRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(codeRole).ifPresent(sysCatRoles -> {
                List<SysLinkUsersRolesGb> bySysUser = sysLinkUsersRolesGbRepository.findBySysUser(user);
                bySysUser.forEach(sysLinkUsersRolesGb -> {
                    sysLinkUsersRolesGb.setSysCatRole(sysCatRoles);
                    sysLinkUsersRolesGbRepository.save(sysLinkUsersRolesGb);
                });
            });
        }

    }
}
