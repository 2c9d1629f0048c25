/*
 * Maps one row of sys_link_functions_roles_gb as an entity of its own, so each link can carry a
 * description. SysCatRoles reads this same table as its many-to-many join table. Both ends join by
 * code: function_ref holds a SysFunctions code and role_ref holds a SysCatRoles code. Equality
 * combines the BaseModelLink result with the description, the function and the role.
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
@Table(name = "sys_link_functions_roles_gb")
public class SysLinkFunctionsRolesGb extends BaseModelLink {

    @Column(name = "description")
    private String description;
    /**
     * Joined on the function's code column. FetchMode.JOIN asks Hibernate to load it with a join
     * when the link is loaded, alongside the LAZY hint.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "function_ref", referencedColumnName = "code")
    private SysFunctions sysFunctions;
    /**
     * The role is matched by code, the same column SysCatRoles.functions uses as its joinColumns
     * key.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "role_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private SysCatRoles sysCatRole;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysLinkFunctionsRolesGb)) return false;
        final SysLinkFunctionsRolesGb other = (SysLinkFunctionsRolesGb) o;
        if (!other.canEqual(this)) return false;
        // Inherited link fields must match before the description and both ends are compared.
        if (!super.equals(o)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        // Null-safe: two nulls count as equal, and a null on only one side makes the links
        // unequal.
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$sysFunctions = this.getSysFunctions();
        final Object other$sysFunctions = other.getSysFunctions();
        // Comparing the function and role delegates to their own equals; SysCatRoles.equals also
        // compares that role's function set.
        if (this$sysFunctions == null ? other$sysFunctions != null : !this$sysFunctions.equals(other$sysFunctions))
            return false;
        final Object this$sysCatRole = this.getSysCatRole();
        final Object other$sysCatRole = other.getSysCatRole();
        if (this$sysCatRole == null ? other$sysCatRole != null : !this$sysCatRole.equals(other$sysCatRole))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysLinkFunctionsRolesGb;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Same scheme as equals, with multiplier 59 and 43 for each null field. For example, a
        // superclass hash of 1 with all three fields null gives 102, then 6061, then 357642.
        int result = super.hashCode();
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $sysFunctions = this.getSysFunctions();
        result = result * PRIME + ($sysFunctions == null ? 43 : $sysFunctions.hashCode());
        final Object $sysCatRole = this.getSysCatRole();
        result = result * PRIME + ($sysCatRole == null ? 43 : $sysCatRole.hashCode());
        return result;
    }

    public String getDescription() {
        return this.description;
    }

    public SysFunctions getSysFunctions() {
        return this.sysFunctions;
    }

    public SysCatRoles getSysCatRole() {
        return this.sysCatRole;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setSysFunctions(final SysFunctions sysFunctions) {
        this.sysFunctions = sysFunctions;
    }

    public void setSysCatRole(final SysCatRoles sysCatRole) {
        this.sysCatRole = sysCatRole;
    }

    @Override
    public String toString() {
        // Printing a link prints the role, and SysCatRoles.toString prints the role's whole
        // function set.
        return "SysLinkFunctionsRolesGb(description=" + this.getDescription() + ", sysFunctions=" + this.getSysFunctions() + ", sysCatRole=" + this.getSysCatRole() + ")";
    }
}
