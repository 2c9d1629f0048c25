/*
 * Assembles a SlotsObject: a time window from fromTimeStamp to toTimeStamp on a structure member,
 * with status, type, performer, comments and result flags. There are four constructors, each
 * mirrored by a static builder overload. A fresh slot goes to the inherited init step and an
 * existing one goes to update, each with or without a SysUsers that is passed along to that step.
 * Every setter writes into the one held slot and returns the builder, and build returns that slot
 * itself.
 */
package com.prinelix.hram.service.base.slots_;

import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.slots_.dict.SlotsDictStatus;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseModelObjectBuilder;

import java.time.LocalDateTime;

public class SlotsObjectBuilder extends BaseModelObjectBuilder<SlotsObject> {
    private SlotsObject slot;

    public static SlotsObjectBuilder builder() {
        return new SlotsObjectBuilder();
    }

    /**
     * builder(SlotsObject) and builder(SysUsers) differ only in argument type, so a call with a
     * bare null literal is ambiguous and will not compile without a cast.
     */
    public static SlotsObjectBuilder builder(SlotsObject slot) {
        return new SlotsObjectBuilder(slot);
    }

    public static SlotsObjectBuilder builder(SysUsers user) {
        return new SlotsObjectBuilder(user);
    }

    public static SlotsObjectBuilder builder(SlotsObject slot, SysUsers user) {
        return new SlotsObjectBuilder(slot, user);
    }

    public SlotsObjectBuilder() {
        this.slot = new SlotsObject();
        init(slot);
    }

    public SlotsObjectBuilder(SlotsObject slot) {
        this.slot = slot;
        update(this.slot);
    }

    public SlotsObjectBuilder(SysUsers user) {
        this.slot = new SlotsObject();
        init(slot, user);
    }

    /**
     * Wraps the caller's slot and hands both it and the acting user to update, so later setters
     * change that existing object.
     */
    public SlotsObjectBuilder(SlotsObject slot, SysUsers user) {
        this.slot = slot;
        update(this.slot, user);
    }

    public SlotsObjectBuilder performer(SysUsers performer) {
        slot.setPerformer(performer);
        return this;
    }
    public SlotsObjectBuilder hram(StructureMember hram) {
        slot.setHram(hram);
        return this;
    }
    public SlotsObjectBuilder status(SlotsDictStatus status) {
        slot.setStatus(status);
        return this;
    }
    public SlotsObjectBuilder objectType(CommonAction objectType) {
        slot.setObjectType(objectType);
        return this;
    }
    public SlotsObjectBuilder autoCreated(Boolean autoCreated) {
        slot.setIsAutoCreated(autoCreated);
        return this;
    }
    /**
     * Stores the value as given; this builder does not compare it with toTimeStamp.
     */
    public SlotsObjectBuilder fromTimeStamp(LocalDateTime fromTimeStamp) {
        slot.setFromTimeStamp(fromTimeStamp);
        return this;
    }
    public SlotsObjectBuilder toTimeStamp(LocalDateTime toTimeStamp) {
        slot.setToTimeStamp(toTimeStamp);
        return this;
    }
    public SlotsObjectBuilder report(Boolean report) {
        slot.setIsReport(report);
        return this;
    }
    public SlotsObjectBuilder comment(String comment) {
        slot.setComment(comment);
        return this;
    }
    public SlotsObjectBuilder resultComment(String resultComment) {
        slot.setResultComment(resultComment);
        return this;
    }
    public SlotsObjectBuilder result(Boolean result) {
        slot.setResult(result);
        return this;
    }
    /**
     * Returns the held slot itself, not a copy, so later setter calls still affect it.
     */
    public SlotsObject build() {
        return slot;
    }
}
