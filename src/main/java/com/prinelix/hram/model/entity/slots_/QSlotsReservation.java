/*
 * Supplies typed Querydsl paths for the SlotsReservation entity, which links a user to a slot and
 * carries an isApplay flag. Its constructors all delegate to the five-argument one. That
 * constructor reuses the base paths of a QBaseModelObject built on the same metadata. It builds
 * the slot and user paths only when the inits allow them, and leaves them null otherwise.
 */
package com.prinelix.hram.model.entity.slots_;

import com.prinelix.hram.model.entity.QBaseModelObject;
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

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * QSlotsReservation is a Querydsl query type for SlotsReservation
 */
public class QSlotsReservation extends EntityPathBase<SlotsReservation> {

    private static final PathInits INITS = PathInits.DIRECT2;
    private static final long serialVersionUID = 292171708L;
    /**
     * Default alias "slotsReservation"; a query that needs this entity twice needs a second
     * instance with a different variable name.
     */
    public static final QSlotsReservation slotsReservation = new QSlotsReservation("slotsReservation");
    public final QBaseModelObject _super;

    public final QSysUsers author;

    public final DateTimePath<LocalDateTime> createdTimestamp;

    /**
     * The string given to createBoolean becomes the property name in the rendered query, so it has
     * to stay equal to the entity's field name as spelled.
     */
    public final BooleanPath isApplay = createBoolean("isApplay");

    public final BooleanPath isDeleted;

    public final BooleanPath isRelevant;

    public final DateTimePath<LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    public final QSlotsObject slot;

    public final NumberPath<Long> uniqueId;

    public final QSysUsers user;

    public final ComparablePath<UUID> uuid;

    public QSlotsReservation(String variable) {
        this(SlotsReservation.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSlotsReservation(Path<? extends SlotsReservation> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSlotsReservation(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSlotsReservation(PathMetadata metadata, PathInits inits) {
        this(SlotsReservation.class, metadata, inits);
    }

    public QSlotsReservation(Class<? extends SlotsReservation> type, PathMetadata metadata, PathInits inits) {
        // forProperty below derives child metadata from this path, so super(...) has to complete
        // before the association paths are built.
        super(type, metadata, inits);
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = this._super.author;
        this.createdTimestamp = this._super.createdTimestamp;
        this.isDeleted = this._super.isDeleted;
        this.isRelevant = this._super.isRelevant;
        this.modifiedTimestamp = this._super.modifiedTimestamp;
        this.modifier = this._super.modifier;
        // With DIRECT2 from the static alias, slot is built and QSlotsObject receives
        // inits.get("slot"). So slotsReservation.slot.performer is usable, while a path one step
        // deeper inside that performer is null.
        this.slot = inits.isInitialized("slot") ? new QSlotsObject(forProperty("slot"), inits.get("slot")) : null;
        this.uniqueId = this._super.uniqueId;
        this.user = inits.isInitialized("user") ? new QSysUsers(forProperty("user"), inits.get("user")) : null;
        this.uuid = this._super.uuid;
    }

}
