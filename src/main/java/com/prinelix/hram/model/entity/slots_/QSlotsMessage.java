/*
 * Provides typed Querydsl paths over the SlotsMessage entity, so queries can filter, sort and join
 * on its properties without naming them as strings. Every constructor funnels into the
 * five-argument one. That constructor builds a QBaseModelObject on the same metadata and copies
 * the shared base paths from it. It then creates entity paths for this entity's own associations.
 * Those association paths exist only when the PathInits passed in allow them; otherwise they stay
 * null, and navigating through them throws NullPointerException.
 */
package com.prinelix.hram.model.entity.slots_;

import com.prinelix.hram.model.entity.QBaseModelObject;
import com.prinelix.hram.model.entity.common_.dict.QCommonDictMessageDirection;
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
 * QSlotsMessage is a Querydsl query type for SlotsMessage
 */
public class QSlotsMessage extends EntityPathBase<SlotsMessage> {

    /**
     * DIRECT2 builds the direct association paths and one level beneath them; anything deeper
     * stays null unless a caller passes wider inits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;
    private static final long serialVersionUID = -1959566345L;
    /**
     * Default root alias "slotsMessage". A query that uses this entity twice, such as a self join,
     * needs a second instance built with a different variable name.
     */
    public static final QSlotsMessage slotsMessage = new QSlotsMessage("slotsMessage");
    /**
     * Built on the same metadata as this path, so _super.author and author are the same path
     * object and render identically in a query.
     */
    public final QBaseModelObject _super;

    public final QSysUsers author;

    public final DateTimePath<LocalDateTime> createdTimestamp;

    public final QCommonDictMessageDirection destination;

    public final BooleanPath isDeleted;

    public final BooleanPath isRelevant;

    public final StringPath message = createString("message");

    public final DateTimePath<LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    public final QSysUsers performer;

    public final QSlotsObject slot;

    public final NumberPath<Long> uniqueId;

    public final QSysUsers user;

    public final ComparablePath<UUID> uuid;

    public QSlotsMessage(String variable) {
        this(SlotsMessage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSlotsMessage(Path<? extends SlotsMessage> path) {
        // Reuses the given path's type and metadata, so this instance addresses exactly what that
        // path addresses; PathInits.getFor derives the inits from that metadata and INITS.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSlotsMessage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSlotsMessage(PathMetadata metadata, PathInits inits) {
        this(SlotsMessage.class, metadata, inits);
    }

    public QSlotsMessage(Class<? extends SlotsMessage> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = this._super.author;
        this.createdTimestamp = this._super.createdTimestamp;
        // Unlike performer, slot and user, destination is built from its property path alone and
        // receives no inits.
        this.destination = inits.isInitialized("destination") ? new QCommonDictMessageDirection(forProperty("destination")) : null;
        this.isDeleted = this._super.isDeleted;
        this.isRelevant = this._super.isRelevant;
        this.modifiedTimestamp = this._super.modifiedTimestamp;
        this.modifier = this._super.modifier;
        this.performer = inits.isInitialized("performer") ? new QSysUsers(forProperty("performer"), inits.get("performer")) : null;
        // Example from the static alias with DIRECT2: slot is built and handed inits.get("slot"),
        // so slotsMessage.slot.performer is usable, while paths inside that performer are not
        // built.
        this.slot = inits.isInitialized("slot") ? new QSlotsObject(forProperty("slot"), inits.get("slot")) : null;
        this.uniqueId = this._super.uniqueId;
        this.user = inits.isInitialized("user") ? new QSysUsers(forProperty("user"), inits.get("user")) : null;
        this.uuid = this._super.uuid;
    }

}
