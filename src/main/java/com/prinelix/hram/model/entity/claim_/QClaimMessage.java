/*
 * Exposes typed Querydsl paths over ClaimMessage: the message text, the claim it belongs to, its
 * direction, the user and performer links, and fields shared through QBaseModelObject. Every
 * constructor leads to the last one. That constructor first registers the path. It then builds a
 * QBaseModelObject on the same type, metadata and inits and copies its paths into the inherited
 * fields. Last, it creates each of its own association paths when the inits include it. Queries
 * use the static claimMessage or a new instance under another alias.
 */
package com.prinelix.hram.model.entity.claim_;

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

/**
 * QClaimMessage is a Querydsl query type for ClaimMessage
 */
public class QClaimMessage extends EntityPathBase<ClaimMessage> {

    private static final long serialVersionUID = -712784425L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QClaimMessage claimMessage = new QClaimMessage("claimMessage");

    public final QBaseModelObject _super;

    // inherited
    public final QSysUsers author;

    public final QClaimObject claim;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final QCommonDictMessageDirection destination;

    // inherited
    public final BooleanPath isDeleted;

    // inherited
    public final BooleanPath isRelevant;

    public final StringPath message = createString("message");

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    // inherited
    public final QSysUsers modifier;

    public final QSysUsers performer;

    // inherited
    public final NumberPath<Long> uniqueId;

    public final QSysUsers user;

    // inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QClaimMessage(String variable) {
        this(ClaimMessage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QClaimMessage(Path<? extends ClaimMessage> path) {
        // Reuses the given path's type and metadata; PathInits.getFor picks the init depth from
        // that metadata, applying INITS when it describes a root variable.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QClaimMessage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QClaimMessage(PathMetadata metadata, PathInits inits) {
        this(ClaimMessage.class, metadata, inits);
    }

    public QClaimMessage(Class<? extends ClaimMessage> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Must be assigned before the inherited fields below, which read from it; passing the same
        // metadata makes author, uuid and the other shared paths address this alias.
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = _super.author;
        this.claim = inits.isInitialized("claim") ? new QClaimObject(forProperty("claim"), inits.get("claim")) : null;
        this.createdTimestamp = _super.createdTimestamp;
        // The direction path takes no nested inits, so nothing beneath it is set up here.
        this.destination = inits.isInitialized("destination") ? new QCommonDictMessageDirection(forProperty("destination")) : null;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.performer = inits.isInitialized("performer") ? new QSysUsers(forProperty("performer"), inits.get("performer")) : null;
        this.uniqueId = _super.uniqueId;
        // Unlike author and modifier, which come from _super, user is this class's own association
        // and is null when the inits leave it out.
        this.user = inits.isInitialized("user") ? new QSysUsers(forProperty("user"), inits.get("user")) : null;
        this.uuid = _super.uuid;
    }

}
