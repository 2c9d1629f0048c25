/*
 * Assembles a StructureLinkUsersDutyGb record that ties a user to a StructureHram on a LocalDate,
 * with a description. Unlike the other builders here, it extends BaseLinkBuilder, and its
 * constructors call neither init nor update. The builder therefore adds nothing beyond what its
 * own setters write. Each setter returns the builder for chaining, and build returns the held
 * entity.
 */
package com.prinelix.hram.service.base.structure_;

import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.structure_.StructureLinkUsersDutyGb;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseLinkBuilder;

import java.time.LocalDate;

public class StructureLinkUsersDutyGbBuilder extends BaseLinkBuilder<StructureLinkUsersDutyGb> {
    private StructureLinkUsersDutyGb link;
    public StructureLinkUsersDutyGbBuilder() {
        this.link = new StructureLinkUsersDutyGb();
    }
    /**
     * Wraps the caller's entity without any base step, so the setters edit that existing object in
     * place.
     */
    public StructureLinkUsersDutyGbBuilder(StructureLinkUsersDutyGb entity) {
        this.link = entity;
    }
    public static StructureLinkUsersDutyGbBuilder builder() {
        return new StructureLinkUsersDutyGbBuilder();
    }
    public static StructureLinkUsersDutyGbBuilder builder(StructureLinkUsersDutyGb entity) {
        return new StructureLinkUsersDutyGbBuilder(entity);
    }
    public StructureLinkUsersDutyGbBuilder description(String description) {
        link.setDescription(description);
        return this;
    }
    public StructureLinkUsersDutyGbBuilder hram(StructureHram hram) {
        link.setHram(hram);
        return this;
    }
    public StructureLinkUsersDutyGbBuilder user(SysUsers user) {
        link.setUser(user);
        return this;
    }
    /**
     * Stores a calendar day only, since LocalDate has no time of day.
     */
    public StructureLinkUsersDutyGbBuilder date(LocalDate date) {
        link.setDate(date);
        return this;
    }
    public StructureLinkUsersDutyGb build() {
        return link;
    }
}
