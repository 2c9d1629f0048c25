/*
 * Fluent builder for SysUsersContact. The no-argument and author constructors create a contact and
 * pass it to the base init, while the contact-taking constructors wrap an existing one and pass it
 * to the base update. The static builder overloads only call the matching constructor. content,
 * description, contactType and user each set one field and return the builder, and build returns
 * the held contact itself.
 */
package com.prinelix.hram.service.base.sys_;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.SysUsersContact;
import com.prinelix.hram.model.entity.sys_.dict.SysDictContactType;
import com.prinelix.hram.service.base.BaseModelEntityBuilder;

public class UserContactBuilder extends BaseModelEntityBuilder<SysUsersContact> {

    /**
     * Assigned in every constructor before the base init or update call, so the base class
     * receives the same object that the setters later change.
     */
    private SysUsersContact contact;

    public UserContactBuilder() {
        contact = new SysUsersContact();
        super.init(contact);
    }

    public UserContactBuilder(SysUsers author) {
        contact = new SysUsersContact();
        super.init(contact, author);
    }

    public UserContactBuilder(SysUsersContact contact) {
        this.contact = contact;
        super.update(this.contact);
    }

    public UserContactBuilder(SysUsersContact contact, SysUsers author) {
        this.contact = contact;
        super.update(this.contact, author);
    }

    public static UserContactBuilder builder() {
        return new UserContactBuilder();
    }

    public static UserContactBuilder builder(SysUsers author) {
        return new UserContactBuilder(author);
    }

    public static UserContactBuilder builder(SysUsersContact contact) {
        return new UserContactBuilder(contact);
    }

    public static UserContactBuilder builder(SysUsersContact contact, SysUsers author) {
        return new UserContactBuilder(contact, author);
    }

    @Override
    public SysUsersContact build() {
        return this.contact;
    }

    public UserContactBuilder content(String content) {
        this.contact.setContent(content);
        return this;
    }

    public UserContactBuilder description(String description) {
        this.contact.setDescription(description);
        return this;
    }

    /**
     * The caller supplies a SysDictContactType dictionary entity, which is stored as the contact's
     * type.
     */
    public UserContactBuilder contactType(SysDictContactType sysDictContactType) {
        this.contact.setSysDictContactType(sysDictContactType);
        return this;
    }

    /**
     * Links the contact to its owning user; this is separate from any author given to the
     * constructor.
     */
    public UserContactBuilder user(SysUsers user) {
        this.contact.setUser(user);
        return this;
    }
}
