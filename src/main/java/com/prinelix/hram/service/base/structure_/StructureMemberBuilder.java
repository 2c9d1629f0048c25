/*
 * Assembles a StructureMember that has a label, a type, an address, coordinates, a town, a metro
 * dictionary value and a reference to a parent StructureMember. It extends BaseModelEntityBuilder.
 * Its four constructors and matching static builder overloads send a fresh member to the inherited
 * init step and a supplied member to update, with or without the acting SysUsers. The setters
 * write into the one held member and return the builder, and build returns it.
 */
package com.prinelix.hram.service.base.structure_;

import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictMetro;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictTown;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictType;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseModelEntityBuilder;

public class StructureMemberBuilder extends BaseModelEntityBuilder<StructureMember> {
    private StructureMember member;

    public static StructureMemberBuilder builder() {
        return new StructureMemberBuilder();
    }

    public static StructureMemberBuilder builder(StructureMember structureMember) {
        return new StructureMemberBuilder(structureMember);
    }

    public static StructureMemberBuilder builder(SysUsers user) {
        return new StructureMemberBuilder(user);
    }

    /**
     * Passes both arguments on to the constructor, which runs update with the user on the supplied
     * member.
     */
    public static StructureMemberBuilder builder(StructureMember structureMember, SysUsers user) {
        return new StructureMemberBuilder(structureMember, user);
    }

    public StructureMemberBuilder() {
        this.member = new StructureMember();
        init(member);
    }

    public StructureMemberBuilder(StructureMember structureMember) {
        this.member = structureMember;
        update(member);
    }

    public StructureMemberBuilder(SysUsers user) {
        this.member = new StructureMember();
        init(member, user);
    }

    public StructureMemberBuilder(StructureMember structureMember, SysUsers user) {
        this.member = structureMember;
        update(member, user);
    }

    public StructureMemberBuilder label(String label) {
        member.setLabel(label);
        return this;
    }

    /**
     * Takes the parent StructureMember object itself rather than a key, and passes it, or null,
     * straight to setParentId.
     */
    public StructureMemberBuilder parentId(StructureMember parentId) {
        member.setParentId(parentId);
        return this;
    }

    public StructureMemberBuilder type(StructureDictType type) {
        member.setType(type);
        return this;
    }

    public StructureMemberBuilder address(String address) {
        member.setAddress(address);
        return this;
    }

    /**
     * The coordination string is stored as given; this builder does no parsing or format check on
     * it.
     */
    public StructureMemberBuilder coordination(String coordination) {
        member.setCoordination(coordination);
        return this;
    }

    public StructureMemberBuilder town(StructureDictTown town) {
        member.setTown(town);
        return this;
    }

    public StructureMemberBuilder metro(StructureDictMetro metro) {
        member.setMetro(metro);
        return this;
    }

    /**
     * Returns the held member itself, so setters called later still change the returned object.
     */
    public StructureMember build() {
        return member;
    }
}
