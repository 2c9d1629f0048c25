/*
 * Reads SysLinkUsersRolesGb link rows for a user, either all of them or only the one tied to a
 * given role code.
 */
package com.prinelix.hram.repository.sys_;

import com.prinelix.hram.model.entity.sys_.SysLinkUsersRolesGb;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelLinkRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.stereotype.Repository;

@Repository
public interface SysLinkUsersRolesGbRepository extends BaseModelLinkRepository<SysLinkUsersRolesGb, Long> {
    List<SysLinkUsersRolesGb> findBySysUser(SysUsers sysUser);
    /**
     * Returns empty when the user has no link to that role code; no deleted or relevance filter is
     * applied.
     */
    Optional<SysLinkUsersRolesGb> findBySysUserAndSysCatRole_Code(SysUsers sysUser, Long sysCatRole_code);
}
