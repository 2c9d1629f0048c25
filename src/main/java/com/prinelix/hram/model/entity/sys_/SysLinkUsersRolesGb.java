/*
 * Maps one row of sys_link_users_roles_gb, which links a user to a role and can carry a
 * description. Unlike the function-role link, both ends join on unique_id columns, so user_ref and
 * role_ref hold those ids rather than codes. Equality and hashing combine the BaseModelLink result
 * with all three fields.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.BaseModelLink;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "sys_link_users_roles_gb")
public class SysLinkUsersRolesGb extends BaseModelLink {

    @Column(name = "description")
    private String description;
    /**
     * The user is matched by its unique_id column. FetchMode.JOIN asks Hibernate to join the user
     * in when the link is loaded, alongside the LAZY hint.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "user_ref", referencedColumnName = "unique_id")
    private SysUsers sysUser;
    /**
     * Roles are matched here by unique_id, but sys_link_functions_roles_gb matches them by code,
     * so the two link tables store different keys for the same role.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "role_ref", referencedColumnName = "unique_id")
    @Fetch(FetchMode.JOIN)
    private SysCatRoles sysCatRole;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysLinkUsersRolesGb)) return false;
        final SysLinkUsersRolesGb other = (SysLinkUsersRolesGb) o;
        if (!other.canEqual(this)) return false;
        // Inherited link fields must match before the local fields are compared.
        if (!super.equals(o)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        // Null-safe: two nulls count as equal, and a null on only one side makes the links
        // unequal.
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$sysUser = this.getSysUser();
        final Object other$sysUser = other.getSysUser();
        if (this$sysUser == null ? other$sysUser != null : !this$sysUser.equals(other$sysUser)) return false;
        final Object this$sysCatRole = this.getSysCatRole();
        final Object other$sysCatRole = other.getSysCatRole();
        // SysCatRoles.equals also compares the role's function set, so comparing two links
        // compares that set as well.
        if (this$sysCatRole == null ? other$sysCatRole != null : !this$sysCatRole.equals(other$sysCatRole))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysLinkUsersRolesGb;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Superclass hash folded with multiplier 59 and 43 for each null field. For example, a
        // superclass hash of 1 with all fields null gives 102, then 6061, then 357642.
        int result = super.hashCode();
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $sysUser = this.getSysUser();
        result = result * PRIME + ($sysUser == null ? 43 : $sysUser.hashCode());
        final Object $sysCatRole = this.getSysCatRole();
        result = result * PRIME + ($sysCatRole == null ? 43 : $sysCatRole.hashCode());
        return result;
    }

    public String getDescription() {
        return this.description;
    }

    public SysUsers getSysUser() {
        return this.sysUser;
    }

    public SysCatRoles getSysCatRole() {
        return this.sysCatRole;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setSysUser(final SysUsers sysUser) {
        this.sysUser = sysUser;
    }

    public void setSysCatRole(final SysCatRoles sysCatRole) {
        this.sysCatRole = sysCatRole;
    }

    @Override
    public String toString() {
        // Printing a link prints the full user and the role, and the role's output includes its
        // whole function set.
        return "SysLinkUsersRolesGb(description=" + this.getDescription() + ", " +
                "sysUser=" + this.getSysUser() + ", " +
                "sysCatRole=" + this.getSysCatRole() + ")";
    }
}
