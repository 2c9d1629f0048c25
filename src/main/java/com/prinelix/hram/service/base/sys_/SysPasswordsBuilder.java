/*
 * Fluent builder for SysPasswords, built the same way as the other entity builders here. Its
 * constructors and static builder overloads either create a new entity and pass it to the base
 * init, or wrap an existing one and pass it to the base update, optionally with an author.
 * password and authen set fields on the held instance, and build returns that same instance.
 */
package com.prinelix.hram.service.base.sys_;

import com.prinelix.hram.model.entity.sys_.SysAuthen;
import com.prinelix.hram.model.entity.sys_.SysPasswords;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseModelEntityBuilder;

public class SysPasswordsBuilder extends BaseModelEntityBuilder<SysPasswords> {

    private SysPasswords password;

    public SysPasswordsBuilder() {
        this.password = new SysPasswords();
        super.init(this.password);
    }

    public SysPasswordsBuilder(SysUsers author) {
        this.password = new SysPasswords();
        super.init(this.password, author);
    }

    public SysPasswordsBuilder(SysPasswords password) {
        this.password = password;
        super.update(this.password);
    }

    public SysPasswordsBuilder(SysPasswords password, SysUsers author) {
        this.password = password;
        super.update(this.password, author);
    }

    public static SysPasswordsBuilder builder() {
        return new SysPasswordsBuilder();
    }

    public static SysPasswordsBuilder builder(SysUsers author) {
        return new SysPasswordsBuilder(author);
    }

    public static SysPasswordsBuilder builder(SysPasswords password) {
        return new SysPasswordsBuilder(password);
    }

    public static SysPasswordsBuilder builder(SysPasswords password, SysUsers author) {
        return new SysPasswordsBuilder(password, author);
    }

    /**
     * The given string goes into the content field exactly as passed; this builder does no hashing
     * or checking of it.
     */
    public SysPasswordsBuilder password(String password) {
        this.password.setContent(password);
        return this;
    }

    /**
     * Ties the password record to the SysAuthen entry it belongs to.
     */
    public SysPasswordsBuilder authen(SysAuthen sysAuthen) {
        this.password.setSysAuthen(sysAuthen);
        return this;
    }

    @Override
    public SysPasswords build() {
        return this.password;
    }
}
