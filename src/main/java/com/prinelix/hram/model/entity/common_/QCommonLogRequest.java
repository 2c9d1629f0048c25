/*
 * Describes CommonLogRequest as typed Querydsl paths, including the text columns that hold request
 * details such as browser, IP address and OS. All constructors end in the three-argument one.
 * There a QBaseModelEntity is built over the same metadata, and its author, modifier, timestamp,
 * flag and id paths are shared as this type's own. Only the event-type relation depends on the
 * inits handed in, so callers needing it must build with inits that include it, as INITS does.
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
 * QCommonLogRequest is a Querydsl query type for CommonLogRequest
 */
public class QCommonLogRequest extends EntityPathBase<CommonLogRequest> {

    private static final long serialVersionUID = 616112495L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias commonLogRequest, built with INITS, so every relation path on it is ready to
     * use.
     */
    public static final QCommonLogRequest commonLogRequest = new QCommonLogRequest("commonLogRequest");

    public final QBaseModelEntity _super;

    public final QSysUsers author;

    /**
     * Each createString call names an entity property; if the field on CommonLogRequest is
     * renamed, this string must change too, or the query will fail when the path is resolved.
     */
    public final StringPath browser = createString("browser");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final StringPath initUser = createString("initUser");

    public final StringPath ipAddress = createString("ipAddress");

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

    public final StringPath os = createString("os");

    public final QSysDictEventTypes sysDictEventType;

    public final StringPath text = createString("text");

    //inherited
    public final NumberPath<Long> uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QCommonLogRequest(String variable) {
        this(CommonLogRequest.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCommonLogRequest(Path<? extends CommonLogRequest> path) {
        // Takes the runtime type from the given path, so a subtype's path keeps its own class when
        // wrapped here.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCommonLogRequest(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCommonLogRequest(PathMetadata metadata, PathInits inits) {
        this(CommonLogRequest.class, metadata, inits);
    }

    public QCommonLogRequest(Class<? extends CommonLogRequest> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Built from type, metadata and inits instead of from this, so that the base's author and
        // modifier relations follow the same init rules as this instance.
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        // Property name is singular here, sysDictEventType, unlike sysDictEventTypes in
        // QCommonHistory; the literal must match the entity field, and the path is null when not
        // initialized.
        this.sysDictEventType = inits.isInitialized("sysDictEventType") ? new QSysDictEventTypes(forProperty("sysDictEventType")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
