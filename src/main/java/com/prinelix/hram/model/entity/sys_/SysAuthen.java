/*
 * Maps a row of sys_authen, which ties a user to a dictionary authentication type and carries
 * start and expiry timestamps. Common columns come from BaseModelEntity. equals and hashCode
 * combine the superclass result with all four fields declared here, so two records are equal only
 * if the inherited state, the type, the user and both timestamps all match.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.BaseModelEntity;
import com.prinelix.hram.model.entity.sys_.dict.SysDictAuthenType;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "sys_authen")
public class SysAuthen extends BaseModelEntity {

    /**
     * The type is joined on the dictionary's code column, not its primary key, so type_ref holds a
     * code value. FetchMode.JOIN asks Hibernate to load it with a join when the record is loaded,
     * alongside the LAZY hint.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "type_ref", referencedColumnName = "code")
    private SysDictAuthenType sysDictAuthenType;
    /**
     * With no referencedColumnName, user_ref points at the primary key of SysUsers.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "user_ref")
    private SysUsers sysUser;
    /**
     * Both timestamps are stored as given: the setters accept null, and this class does not
     * compare start with expiry.
     */
    @Column(name = "start_timestamp")
    private LocalDateTime startTimestamp;
    @Column(name = "expire_timestamp")
    private LocalDateTime expireTimestamp;

    public SysDictAuthenType getSysDictAuthenType() {
        return this.sysDictAuthenType;
    }

    public SysUsers getSysUser() {
        return this.sysUser;
    }

    public LocalDateTime getStartTimestamp() {
        return this.startTimestamp;
    }

    public LocalDateTime getExpireTimestamp() {
        return this.expireTimestamp;
    }

    public void setSysDictAuthenType(final SysDictAuthenType sysDictAuthenType) {
        this.sysDictAuthenType = sysDictAuthenType;
    }

    public void setSysUser(final SysUsers sysUser) {
        this.sysUser = sysUser;
    }

    public void setStartTimestamp(final LocalDateTime startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setExpireTimestamp(final LocalDateTime expireTimestamp) {
        this.expireTimestamp = expireTimestamp;
    }

    @Override
    public String toString() {
        // The associated type and user are printed through their own toString, so printing a
        // record also prints the whole user.
        return "SysAuthen(sysDictAuthenType=" + this.getSysDictAuthenType() + ", sysUser=" + this.getSysUser() + ", startTimestamp=" + this.getStartTimestamp() + ", expireTimestamp=" + this.getExpireTimestamp() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysAuthen)) return false;
        final SysAuthen other = (SysAuthen) o;
        // canEqual lets a subclass refuse equality with a plain SysAuthen, which keeps equals
        // symmetric across the hierarchy.
        if (!other.canEqual(this)) return false;
        // Inherited fields must match before the local fields are compared.
        if (!super.equals(o)) return false;
        final Object this$sysDictAuthenType = this.getSysDictAuthenType();
        final Object other$sysDictAuthenType = other.getSysDictAuthenType();
        // Two nulls count as equal, and a null on only one side makes the records unequal; the
        // same rule holds for each field below.
        if (this$sysDictAuthenType == null ? other$sysDictAuthenType != null : !this$sysDictAuthenType.equals(other$sysDictAuthenType))
            return false;
        final Object this$sysUser = this.getSysUser();
        final Object other$sysUser = other.getSysUser();
        if (this$sysUser == null ? other$sysUser != null : !this$sysUser.equals(other$sysUser)) return false;
        final Object this$startTimestamp = this.getStartTimestamp();
        final Object other$startTimestamp = other.getStartTimestamp();
        if (this$startTimestamp == null ? other$startTimestamp != null : !this$startTimestamp.equals(other$startTimestamp))
            return false;
        final Object this$expireTimestamp = this.getExpireTimestamp();
        final Object other$expireTimestamp = other.getExpireTimestamp();
        if (this$expireTimestamp == null ? other$expireTimestamp != null : !this$expireTimestamp.equals(other$expireTimestamp))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysAuthen;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the superclass hash and folds in each field with multiplier 59, using 43 for
        // null. For example, a superclass hash of 1 with all four fields null gives 1*59+43=102,
        // then 6061, then 357642, then 21100921. Larger values wrap on int overflow.
        int result = super.hashCode();
        final Object $sysDictAuthenType = this.getSysDictAuthenType();
        result = result * PRIME + ($sysDictAuthenType == null ? 43 : $sysDictAuthenType.hashCode());
        final Object $sysUser = this.getSysUser();
        result = result * PRIME + ($sysUser == null ? 43 : $sysUser.hashCode());
        final Object $startTimestamp = this.getStartTimestamp();
        result = result * PRIME + ($startTimestamp == null ? 43 : $startTimestamp.hashCode());
        final Object $expireTimestamp = this.getExpireTimestamp();
        result = result * PRIME + ($expireTimestamp == null ? 43 : $expireTimestamp.hashCode());
        return result;
    }
}
