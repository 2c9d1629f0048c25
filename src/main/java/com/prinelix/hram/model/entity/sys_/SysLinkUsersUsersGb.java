/*
 * Maps sys_link_users_users_gb, a parent-child link between two users that joins both ends on
 * unique_id. Unlike the other link entities here, equals and hashCode ignore everything inherited
 * from BaseModelLink. As a result, two link objects are equal whenever their parent and child
 * users are equal, whatever their inherited ids.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.BaseModelLink;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "sys_link_users_users_gb")
public class SysLinkUsersUsersGb extends BaseModelLink {

    @OneToOne(fetch = FetchType.LAZY)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "user_ref", referencedColumnName = "unique_id")
    /* Родительский пользователь */
    private SysUsers sysUser;
    @OneToOne(fetch = FetchType.LAZY)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "sub_user_ref", referencedColumnName = "unique_id")
    /* Дочерний пользователь */
    private SysUsers subUser;

    public SysUsers getSysUser() {
        return this.sysUser;
    }

    public SysUsers getSubUser() {
        return this.subUser;
    }

    public void setSysUser(final SysUsers sysUser) {
        this.sysUser = sysUser;
    }

    public void setSubUser(final SysUsers subUser) {
        this.subUser = subUser;
    }

    @Override
    public String toString() {
        // Both users are printed through SysUsers.toString.
        return "SysLinkUsersUsersGb(sysUser=" + this.getSysUser() + ", subUser=" + this.getSubUser() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysLinkUsersUsersGb)) return false;
        final SysLinkUsersUsersGb other = (SysLinkUsersUsersGb) o;
        // There is no super.equals call, so inherited link fields do not affect equality.
        if (!other.canEqual(this)) return false;
        final Object this$sysUser = this.getSysUser();
        final Object other$sysUser = other.getSysUser();
        // Null-safe: two nulls count as equal, and a null on only one side makes the links
        // unequal.
        if (this$sysUser == null ? other$sysUser != null : !this$sysUser.equals(other$sysUser)) return false;
        final Object this$subUser = this.getSubUser();
        final Object other$subUser = other.getSubUser();
        if (this$subUser == null ? other$subUser != null : !this$subUser.equals(other$subUser)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysLinkUsersUsersGb;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The seed is 1 rather than super.hashCode(), which matches equals ignoring inherited
        // state. For example, both users null gives (1*59+43)*59+43 = 6061.
        int result = 1;
        final Object $sysUser = this.getSysUser();
        result = result * PRIME + ($sysUser == null ? 43 : $sysUser.hashCode());
        final Object $subUser = this.getSubUser();
        result = result * PRIME + ($subUser == null ? 43 : $subUser.hashCode());
        return result;
    }
}
