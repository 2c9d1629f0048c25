/*
 * Provides typed Querydsl paths for the SlotsObject entity. It covers scalar paths for its from
 * and to timestamps, flags, comment and result fields, and entity paths for its performer, hram,
 * objectType and status associations. All constructors end in the five-argument one, which borrows
 * the base properties from a QBaseModelObject built on the same metadata. QSlotsMessage and
 * QSlotsReservation create this type for their slot property and pass it their sub-inits. How far
 * a path such as slotsReservation.slot.hram reaches therefore depends on the caller's inits as
 * well as on INITS here.
 */
package com.prinelix.hram.model.entity.slots_;

import com.prinelix.hram.model.entity.QBaseModelObject;
import com.prinelix.hram.model.entity.common_.QCommonAction;
import com.prinelix.hram.model.entity.slots_.dict.QSlotsDictStatus;
import com.prinelix.hram.model.entity.structure_.QStructureMember;
import com.prinelix.hram.model.entity.sys_.QSysUsers;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * QSlotsObject is a Querydsl query type for SlotsObject
 */
public class QSlotsObject extends EntityPathBase<SlotsObject> {

    private static final PathInits INITS = PathInits.DIRECT2;
    private static final long serialVersionUID = -1255931569L;
    /**
     * Shared default alias; create another instance with its own variable name when slots appear
     * twice in one query.
     */
    public static final QSlotsObject slotsObject = new QSlotsObject("slotsObject");
    public final QBaseModelObject _super;

    public final QSysUsers author;

    public final StringPath comment = createString("comment");

    public final DateTimePath<LocalDateTime> createdTimestamp;

    public final DateTimePath<LocalDateTime> fromTimeStamp = createDateTime("fromTimeStamp", LocalDateTime.class);

    public final QStructureMember hram;

    public final BooleanPath isAutoCreated = createBoolean("isAutoCreated");

    public final BooleanPath isDeleted;

    public final BooleanPath isRelevant;

    public final BooleanPath isReport = createBoolean("isReport");

    public final DateTimePath<LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    public final QCommonAction objectType;

    public final QSysUsers performer;

    /**
     * result, isReport and isAutoCreated map to Boolean wrappers on columns with the default
     * nullable setting. Rows where the value is null match neither isTrue() nor isFalse(); only
     * isNull() finds them.
     */
    public final BooleanPath result = createBoolean("result");

    public final StringPath resultComment = createString("resultComment");

    public final QSlotsDictStatus status;

    public final DateTimePath<LocalDateTime> toTimeStamp = createDateTime("toTimeStamp", LocalDateTime.class);

    public final NumberPath<Long> uniqueId;

    public final ComparablePath<UUID> uuid;

    public QSlotsObject(String variable) {
        this(SlotsObject.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSlotsObject(Path<? extends SlotsObject> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSlotsObject(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSlotsObject(PathMetadata metadata, PathInits inits) {
        this(SlotsObject.class, metadata, inits);
    }

    public QSlotsObject(Class<? extends SlotsObject> type, PathMetadata metadata, PathInits inits) {
        // super(...) must run first, because forProperty below derives each child's metadata from
        // this path.
        super(type, metadata, inits);
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = this._super.author;
        this.createdTimestamp = this._super.createdTimestamp;
        // Worked example from slotsReservation with DIRECT2: slot receives one remaining level. So
        // hram, objectType, performer and status are all non-null on slotsReservation.slot, but
        // the associations inside hram get no further inits.
        this.hram = inits.isInitialized("hram") ? new QStructureMember(forProperty("hram"), inits.get("hram")) : null;
        this.isDeleted = this._super.isDeleted;
        this.isRelevant = this._super.isRelevant;
        this.modifiedTimestamp = this._super.modifiedTimestamp;
        this.modifier = this._super.modifier;
        this.objectType = inits.isInitialized("objectType") ? new QCommonAction(forProperty("objectType"), inits.get("objectType")) : null;
        this.performer = inits.isInitialized("performer") ? new QSysUsers(forProperty("performer"), inits.get("performer")) : null;
        // status is built from its property path alone, with no inits passed on, unlike hram,
        // objectType and performer.
        this.status = inits.isInitialized("status") ? new QSlotsDictStatus(forProperty("status")) : null;
        this.uniqueId = this._super.uniqueId;
        this.uuid = this._super.uuid;
    }

}
