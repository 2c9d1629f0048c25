/*
 * Assembles a SysAuthen record through a fluent chain. A constructor or one of the static builder
 * overloads either creates a fresh entity or takes an existing one, then passes it to the base
 * class's init or update, with or without an author. The setters then fill the authentication
 * type, user, login name and validity window on that same object, and build returns it. The entity
 * is fixed at construction and every setter changes it in place, so one builder shapes exactly one
 * record.
 */
package com.prinelix.hram.service.base.sys_;

import com.prinelix.hram.model.entity.sys_.SysAuthen;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.dict.SysDictAuthenType;
import com.prinelix.hram.service.base.BaseModelEntityBuilder;

import java.time.LocalDateTime;

public class SysAuthenBuilder extends BaseModelEntityBuilder<SysAuthen> {


    /**
     * The single instance that every setter writes to and build returns; it is assigned once, in
     * the constructor.
     */
    private SysAuthen sysAuthen;

    public SysAuthenBuilder(SysUsers author) {
        this.sysAuthen = new SysAuthen();
        super.init(this.sysAuthen, author);
    }

    public SysAuthenBuilder() {
        this.sysAuthen = new SysAuthen();
        super.init(this.sysAuthen);
    }

    public SysAuthenBuilder(SysAuthen sysAuthen) {
        this.sysAuthen = sysAuthen;
        super.update(this.sysAuthen);
    }

    public SysAuthenBuilder(SysAuthen sysAuthen, SysUsers author) {
        this.sysAuthen = sysAuthen;
        super.update(this.sysAuthen, author);
    }

    public static SysAuthenBuilder builder() {
        return new SysAuthenBuilder();
    }

    public static SysAuthenBuilder builder(SysUsers author) {
        return new SysAuthenBuilder(author);
    }

    public static SysAuthenBuilder builder(SysAuthen sysAuthen) {
        return new SysAuthenBuilder(sysAuthen);
    }

    public static SysAuthenBuilder builder(SysAuthen sysAuthen, SysUsers author) {
        return new SysAuthenBuilder(sysAuthen, author);
    }

    public SysAuthenBuilder authenType(SysDictAuthenType sysDictAuthenType) {
        this.sysAuthen.setSysDictAuthenType(sysDictAuthenType);
        return this;
    }

    public SysAuthenBuilder user(SysUsers sysUser) {
        this.sysAuthen.setSysUser(sysUser);
        return this;
    }

    /**
     * The login string is stored in the entity's name field.
     */
    public SysAuthenBuilder login(String login) {
        this.sysAuthen.setName(login);
        return this;
    }

    public SysAuthenBuilder startTimestamp(LocalDateTime startTimestamp) {
        this.sysAuthen.setStartTimestamp(startTimestamp);
        return this;
    }

    public SysAuthenBuilder expireTimestamp(LocalDateTime expireTimestamp) {
        this.sysAuthen.setExpireTimestamp(expireTimestamp);
        return this;
    }

    /**
     * Returns the held instance itself, so setter calls made on this builder after build still
     * change the returned object.
     */
    @Override
    public SysAuthen build() {
        return this.sysAuthen;
    }
}
