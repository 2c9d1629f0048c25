/*
 * Describes the AnketaResult entity as Querydsl paths so queries can name its columns and joins in
 * a type-checked way. Every constructor funnels into the three-argument one. That constructor
 * builds a QBaseModelObject over the same metadata and copies its shared paths into this object.
 * It then adds the entity's own string properties and, when the PathInits allow, the nested user
 * and objectType paths. Nested paths left uninitialized stay null, so deeper navigation needs a
 * PathInits that covers them.
 */
package com.prinelix.hram.model.entity.anketa_;

import com.prinelix.hram.model.entity.QBaseModelObject;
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
 * QAnketaResult is a Querydsl query type for AnketaResult
 */
public class QAnketaResult extends EntityPathBase<AnketaResult> {

    private static final long serialVersionUID = -313054093;

    /**
     * Default depth of nested-path creation. It must be declared above the static instance below,
     * because static fields initialize in textual order and a null INITS would otherwise reach the
     * constructor.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path under the variable name anketaResult, for queries that need only one alias
     * of this entity.
     */
    public static final QAnketaResult anketaResult = new QAnketaResult("anketaResult");

    public final QBaseModelObject _super;

    public final QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final StringPath email = createString("email");

    public final StringPath firstname = createString("firstname");

    //inherited
    public final BooleanPath isDeleted;

    //inherited
    public final BooleanPath isRelevant;

    public final StringPath middlename = createString("middlename");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    public final QCommonAction objectType;

    public final StringPath phone = createString("phone");

    public final StringPath surname = createString("surname");

    //inherited
    public final NumberPath<Long> uniqueId;

    public final QSysUsers user;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QAnketaResult(String variable) {
        this(AnketaResult.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAnketaResult(Path<? extends AnketaResult> path) {
        // Keeps the given path's runtime type and metadata, and lets PathInits.getFor derive the
        // init depth from INITS and that metadata.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAnketaResult(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAnketaResult(PathMetadata metadata, PathInits inits) {
        this(AnketaResult.class, metadata, inits);
    }

    public QAnketaResult(Class<? extends AnketaResult> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        // Built only when inits marks objectType; otherwise it is null, and a query touching
        // objectType's properties would throw NullPointerException.
        this.objectType = inits.isInitialized("objectType") ? new QCommonAction(forProperty("objectType"), inits.get("objectType")) : null;
        this.uniqueId = _super.uniqueId;
        this.user = inits.isInitialized("user") ? new QSysUsers(forProperty("user"), inits.get("user")) : null;
        this.uuid = _super.uuid;
    }

}
