/*
 * Exposes the CommonHistory entity as typed Querydsl paths, so queries can filter, sort and join
 * on its columns and relations. Every constructor ends in the three-argument one. That constructor
 * builds a QBaseModelEntity over the same type, metadata and inits, and copies its paths into the
 * fields marked inherited, so both objects name the same property of the same query variable. The
 * event-type relation is built only when the PathInits passed in ask for it.
 */
package com.prinelix.hram.model.entity.common_;

import com.prinelix.hram.model.entity.QBaseModelEntity;
import com.prinelix.hram.model.entity.sys_.QSysUsers;
import com.prinelix.hram.model.entity.sys_.dict.QSysDictEventTypes;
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
 * QCommonHistory is a Querydsl query type for CommonHistory
 */
public class QCommonHistory extends EntityPathBase<CommonHistory> {

    private static final long serialVersionUID = 1729580112L;

    /**
     * DIRECT2 makes a root instance build its relation paths and their relations one level
     * further, so the static commonHistory has a non-null sysDictEventTypes.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path whose query variable is commonHistory; a self-join needs a second instance
     * built with another variable name.
     */
    public static final QCommonHistory commonHistory = new QCommonHistory("commonHistory");

    public final QBaseModelEntity _super;

    public final QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    /**
     * Field initializers run after super(...) has stored the metadata, so createString already
     * knows the parent variable; commonHistory.initUser renders as commonHistory.initUser.
     */
    public final StringPath initUser = createString("initUser");

    //inherited
    public final BooleanPath isDeleted;

    //inherited
    public final BooleanPath isRelevant;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    //inherited
    public final StringPath name;

    public final ComparablePath<java.util.UUID> objectId = createComparable("objectId", java.util.UUID.class);

    public final QSysDictEventTypes sysDictEventTypes;

    public final StringPath text = createString("text");

    //inherited
    public final NumberPath<Long> uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QCommonHistory(String variable) {
        this(CommonHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCommonHistory(Path<? extends CommonHistory> path) {
        // Reuses the given path's type and metadata, and picks the inits from that metadata with
        // INITS as the root setting.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCommonHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCommonHistory(PathMetadata metadata, PathInits inits) {
        this(CommonHistory.class, metadata, inits);
    }

    public QCommonHistory(Class<? extends CommonHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        // Stays null when the inits leave sysDictEventTypes out, so navigating it on such an
        // instance throws NullPointerException; the string must match the entity's property name.
        this.sysDictEventTypes = inits.isInitialized("sysDictEventTypes") ? new QSysDictEventTypes(forProperty("sysDictEventTypes")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
