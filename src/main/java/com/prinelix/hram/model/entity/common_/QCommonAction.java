/*
 * Querydsl query type for CommonAction, used to build type-safe queries over it. Paths for the
 * entity's own columns are created directly, while the base-entity paths are copied from a
 * QBaseModelEntity built on the same type, metadata and inits. As a result, commonAction.name and
 * commonAction._super.name refer to the same path object. Every constructor ends up in the
 * three-argument one.
 */
package com.prinelix.hram.model.entity.common_;

import com.prinelix.hram.model.entity.QBaseModelEntity;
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
 * QCommonAction is a Querydsl query type for CommonAction
 */
public class QCommonAction extends EntityPathBase<CommonAction> {

    private static final long serialVersionUID = 2066624250L;

    /**
     * Default initialization spec passed down when a constructor does not get explicit inits. It
     * governs which nested entity paths, such as author and modifier, are created eagerly.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path with alias "commonAction". Queries that need the entity twice must create a
     * second instance with another alias.
     */
    public static final QCommonAction commonAction = new QCommonAction("commonAction");

    /**
     * Base-entity view built on the same metadata, so its paths address the same alias as this
     * object.
     */
    public final QBaseModelEntity _super;

    // inherited
    public final com.prinelix.hram.model.entity.sys_.QSysUsers author;

    public final NumberPath<Long> code = createNumber("code", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final StringPath description = createString("description");

    public final BooleanPath isClaim = createBoolean("isClaim");

    //inherited
    public final BooleanPath isDeleted;

    public final BooleanPath isMinistration = createBoolean("isMinistration");

    //inherited
    public final BooleanPath isRelevant;

    public final BooleanPath isSlot = createBoolean("isSlot");

    public final BooleanPath isWork = createBoolean("isWork");

    public final StringPath label = createString("label");

    public final StringPath longTime = createString("longTime");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    // inherited
    public final com.prinelix.hram.model.entity.sys_.QSysUsers modifier;

    //inherited
    public final StringPath name;

    //inherited
    public final NumberPath<Long> uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QCommonAction(String variable) {
        this(CommonAction.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * PathInits.getFor derives the inits that apply at this path's position from the default
     * INITS.
     */
    public QCommonAction(Path<? extends CommonAction> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCommonAction(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCommonAction(PathMetadata metadata, PathInits inits) {
        this(CommonAction.class, metadata, inits);
    }

    public QCommonAction(Class<? extends CommonAction> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The base view must be built before the inherited paths below are copied from it.
        // Otherwise those final fields would read null.
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
