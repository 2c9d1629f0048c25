/*
 * Provides typed Querydsl paths over ClaimObject for filtering on its text fields, time range,
 * free and hram flags, status, object type and user and performer links, along with fields shared
 * through QBaseModelObject. Every constructor leads to the last one. That constructor registers
 * the path and builds QBaseModelObject on the same type, metadata and inits. It then copies the
 * shared paths and creates each association path only where the inits allow. With the default
 * INITS, a root path such as claimObject gets objectType, performer, status and user, and all but
 * status carry the next level's inits.
 */
package com.prinelix.hram.model.entity.claim_;

import com.prinelix.hram.model.entity.QBaseModelObject;
import com.prinelix.hram.model.entity.claim_.dict.QClaimDictStatus;
import com.prinelix.hram.model.entity.common_.QCommonAction;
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

/**
 * QClaimObject is a Querydsl query type for ClaimObject
 */
public class QClaimObject extends EntityPathBase<ClaimObject> {

    private static final long serialVersionUID = -800070801L;

    /**
     * When this class is reached through another entity's claim property, the inits passed in
     * replace these, so fewer nested levels may be built.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QClaimObject claimObject = new QClaimObject("claimObject");

    public final QBaseModelObject _super;

    // inherited
    public final QSysUsers author;

    public final StringPath comment = createString("comment");

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final StringPath description = createString("description");

    public final DateTimePath<java.time.LocalDateTime> endTimestamp = createDateTime("endTimestamp", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> firstTimestamp = createDateTime("firstTimestamp", java.time.LocalDateTime.class);

    // inherited
    public final BooleanPath isDeleted;

    public final BooleanPath isFree = createBoolean("isFree");

    public final BooleanPath isHram = createBoolean("isHram");

    // inherited
    public final BooleanPath isRelevant;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    // inherited
    public final QSysUsers modifier;

    public final QCommonAction objectType;

    public final QSysUsers performer;

    public final QClaimDictStatus status;

    // inherited
    public final NumberPath<Long> uniqueId;

    public final QSysUsers user;

    public final StringPath userAddress = createString("userAddress");

    // inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QClaimObject(String variable) {
        this(ClaimObject.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QClaimObject(Path<? extends ClaimObject> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QClaimObject(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    /**
     * Called with the child inits from a parent path, for example inits.get("claim") in
     * QClaimMessage, so the depth here is whatever the parent has left.
     */
    public QClaimObject(PathMetadata metadata, PathInits inits) {
        this(ClaimObject.class, metadata, inits);
    }

    public QClaimObject(Class<? extends ClaimObject> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Must precede the copies below that read from it; sharing this path's metadata keeps
        // author, uuid and the other shared paths on the same alias.
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.objectType = inits.isInitialized("objectType") ? new QCommonAction(forProperty("objectType"), inits.get("objectType")) : null;
        this.performer = inits.isInitialized("performer") ? new QSysUsers(forProperty("performer"), inits.get("performer")) : null;
        // Status is built from its property path alone, with no nested inits.
        this.status = inits.isInitialized("status") ? new QClaimDictStatus(forProperty("status")) : null;
        this.uniqueId = _super.uniqueId;
        // Any association the inits leave out stays null, so code that chains through it must
        // expect a NullPointerException rather than a join.
        this.user = inits.isInitialized("user") ? new QSysUsers(forProperty("user"), inits.get("user")) : null;
        this.uuid = _super.uuid;
    }

}
