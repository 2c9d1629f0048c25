/*
 * Maps the sys_cat_roles role catalogue as an enumerated dictionary entity keyed by
 * SysCatRolesEnum. Each role's set of functions is attached through the
 * sys_link_functions_roles_gb join table, matched on code columns at both ends. Equality and
 * hashing add the function set to the superclass result.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.SysCatRolesEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "sys_cat_roles")
public class SysCatRoles extends EnumeratedDictionaryEntity<SysCatRolesEnum> {

    /**
     * EAGER together with JOIN loads the linked functions with the role, so a loaded role carries
     * its full function set; a new instance starts with an empty set, not null.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    @Fetch(FetchMode.JOIN)
    @JoinTable(name = "sys_link_functions_roles_gb",
            joinColumns = @JoinColumn(name = "role_ref", referencedColumnName = "code"),
            inverseJoinColumns = @JoinColumn(name = "function_ref", referencedColumnName = "code"))
    private Set<SysFunctions> functions = new HashSet<>();

    /**
     * JPA needs a no-argument constructor; this one passes the enum class to the superclass.
     */
    protected SysCatRoles() {
        super(SysCatRolesEnum.class);
    }

    @Override
    protected Map<Object, SysCatRolesEnum> getEnumMap() {
        // Builds a new map on each call, keyed by each constant's getCode(). If two constants
        // share a code, the later one in values() order replaces the earlier one.
        final Map<Object, SysCatRolesEnum> map = new HashMap<>();
        for (final SysCatRolesEnum roleEnum : SysCatRolesEnum.values()) {
            map.put(roleEnum.getCode(), roleEnum);
        }
        return map;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysCatRoles)) return false;
        final SysCatRoles other = (SysCatRoles) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$functions = this.getFunctions();
        final Object other$functions = other.getFunctions();
        // Set equality compares the elements, so the result depends on SysFunctions.equals for
        // every linked function.
        if (this$functions == null ? other$functions != null : !this$functions.equals(other$functions)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysCatRoles;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $functions = this.getFunctions();
        result = result * PRIME + ($functions == null ? 43 : $functions.hashCode());
        return result;
    }

    public Set<SysFunctions> getFunctions() {
        return this.functions;
    }

    public void setFunctions(final Set<SysFunctions> functions) {
        this.functions = functions;
    }

    @Override
    public String toString() {
        // Only the function set is printed; inherited fields are left out.
        return "SysCatRoles(functions=" + this.getFunctions() + ")";
    }
}
