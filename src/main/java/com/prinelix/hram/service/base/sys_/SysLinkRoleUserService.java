/*
 * Spring service that creates a user-to-role link entity. It fills the link's base fields through
 * the inherited fillNewBaseModelEntity, then attaches the given user and role and returns the
 * link.
 */
package com.prinelix.hram.service.base.sys_;

import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.SysLinkUsersRolesGb;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseModelLinkService;

import org.springframework.stereotype.Service;

@Service
public class SysLinkRoleUserService extends BaseModelLinkService<SysLinkUsersRolesGb> {

    public SysLinkUsersRolesGb createLinkUserRole(SysUsers user, SysCatRoles role) {
        SysLinkUsersRolesGb sysLinkUsersRolesGb = new SysLinkUsersRolesGb();
        super.fillNewBaseModelEntity(sysLinkUsersRolesGb);
        sysLinkUsersRolesGb.setSysCatRole(role);
        sysLinkUsersRolesGb.setSysUser(user);
        return sysLinkUsersRolesGb;
    }
}
