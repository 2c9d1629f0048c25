/*
 * Exposes the BlockResult entity as Querydsl paths, holding only the common fields of
 * QBaseModelObject plus a nested user path. Each constructor forwards to the three-argument one.
 * That constructor delegates the shared fields to a QBaseModelObject built on the same type,
 * metadata and inits, so this.author and _super.author are one object.
 */
package com.prinelix.hram.model.entity.block_;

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

/**
 * QBlockResult is a Querydsl query type for BlockResult
 */
public class QBlockResult extends EntityPathBase<BlockResult> {

    private static final long serialVersionUID = 904598317;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root path, aliased blockResult in rendered queries; create a new instance with
     * another name to join this entity to itself.
     */
    public static final QBlockResult blockResult = new QBlockResult("blockResult");

    public final QBaseModelObject _super;

    public final QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    //inherited
    public final BooleanPath isDeleted;

    //inherited
    public final BooleanPath isRelevant;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    //inherited
    public final NumberPath<Long> uniqueId;

    public final QSysUsers user;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QBlockResult(String variable) {
        this(BlockResult.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Useful when another path of a BlockResult subtype already exists; its type is kept, so the
     * result stays typed to that subtype.
     */
    public QBlockResult(Path<? extends BlockResult> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBlockResult(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBlockResult(PathMetadata metadata, PathInits inits) {
        this(BlockResult.class, metadata, inits);
    }

    public QBlockResult(Class<? extends BlockResult> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Field order matters here: every line below reads _super, so it has to be assigned first.
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.uniqueId = _super.uniqueId;
        // user is null unless inits initializes that property, so code navigating into user
        // through a custom PathInits must include it.
        this.user = inits.isInitialized("user") ? new QSysUsers(forProperty("user"), inits.get("user")) : null;
        this.uuid = _super.uuid;
    }

}
