/*
 * Assembles a StructureHram holding descriptive and scheduling details for a structure member,
 * such as photo, web address, contacts, history, religion, opening and closing times, and whether
 * priests are visible. Four constructors, matched by four static builder overloads, choose between
 * the inherited init step for a new entity and update for a supplied one, each optionally with the
 * acting SysUsers. The setters write into the one held entity and return the builder so calls
 * chain, and build returns that entity.
 */
package com.prinelix.hram.service.base.structure_;

import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseModelObjectBuilder;

import java.time.LocalTime;

public class StructureHramBuilder extends BaseModelObjectBuilder<StructureHram> {
    private StructureHram hram;

    public static StructureHramBuilder builder() {
        return new StructureHramBuilder();
    }

    public static StructureHramBuilder builder(SysUsers sysUsers) {
        return new StructureHramBuilder(sysUsers);
    }

    /**
     * As in SlotsObjectBuilder, builder(StructureHram) and builder(SysUsers) make a bare null
     * argument ambiguous to the compiler.
     */
    public static StructureHramBuilder builder(StructureHram structureHram) {
        return new StructureHramBuilder(structureHram);
    }

    public static StructureHramBuilder builder(StructureHram structureHram, SysUsers sysUsers) {
        return new StructureHramBuilder(structureHram, sysUsers);
    }

    public StructureHramBuilder() {
        this.hram = new StructureHram();
        init(hram);
    }

    public StructureHramBuilder(StructureHram structureHram) {
        this.hram = structureHram;
        update(hram);
    }

    public StructureHramBuilder(SysUsers sysUsers) {
        this.hram = new StructureHram();
        init(hram, sysUsers);
    }

    public StructureHramBuilder(StructureHram structureHram, SysUsers sysUsers) {
        this.hram = structureHram;
        update(hram, sysUsers);
    }

    public StructureHramBuilder member(StructureMember member) {
        hram.setMember(member);
        return this;
    }
    public StructureHramBuilder photo(String photo) {
        hram.setPhoto(photo);
        return this;
    }
    public StructureHramBuilder description(String description) {
        hram.setDescription(description);
        return this;
    }
    public StructureHramBuilder webUrl(String webUrl) {
        hram.setWebUrl(webUrl);
        return this;
    }
    public StructureHramBuilder contacts(String contacts) {
        hram.setContacts(contacts);
        return this;
    }
    public StructureHramBuilder history(String history) {
        hram.setHistory(history);
        return this;
    }
    public StructureHramBuilder religion(String religion) {
        hram.setReligion(religion);
        return this;
    }
    /**
     * Work times are LocalTime values with no date part; start and finish are set separately and
     * stored as given.
     */
    public StructureHramBuilder startWorkTime(LocalTime startWorkTime) {
        hram.setStartWorkTime(startWorkTime);
        return this;
    }
    public StructureHramBuilder finishWorkTime(LocalTime finishWorkTime) {
        hram.setFinishWorkTime(finishWorkTime);
        return this;
    }
    public StructureHramBuilder visiblePriests(Boolean visiblePriests) {
        hram.setVisiblePriests(visiblePriests);
        return this;
    }
    /**
     * Returns the same instance the setters changed, not a copy.
     */
    public StructureHram build() {
        return hram;
    }
}
