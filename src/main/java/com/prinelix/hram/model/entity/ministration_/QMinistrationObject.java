/*
 * Builds Querydsl paths for MinistrationObject, so ministration queries can filter and join in a
 * type-safe way. Plain columns such as the timestamps, description and report flag are created
 * eagerly by field initializers, so they are never null. Shared columns are copied from a
 * QBaseModelObject built on the same metadata and inits. The hram and objectType association paths
 * are created only when the PathInits in use mark them initialized; otherwise they are null.
 * QMinistrationPerformer builds this type for its ministration property, passing down whatever
 * init depth it has left.
 */
package com.prinelix.hram.model.entity.ministration_;

import com.prinelix.hram.model.entity.QBaseModelObject;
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
 * QMinistrationObject is a Querydsl query type for MinistrationObject
 */
public class QMinistrationObject extends EntityPathBase<MinistrationObject> {

    private static final long serialVersionUID = -1339665501L;

    /**
     * With DIRECT2, ministrationObject.hram and ministrationObject.objectType exist, and so do
     * their direct associations; anything deeper needs explicit PathInits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QMinistrationObject ministrationObject = new QMinistrationObject("ministrationObject");

    public final QBaseModelObject _super;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    /**
     * These field initializers run after super() and before the constructor body, so these paths
     * exist before _super is created.
     */
    public final DateTimePath<java.time.LocalDateTime> dateEndTimestamp = createDateTime("dateEndTimestamp", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> dateTimestamp = createDateTime("dateTimestamp", java.time.LocalDateTime.class);

    public final StringPath description = createString("description");

    public final com.prinelix.hram.model.entity.structure_.QStructureMember hram;

    //inherited
    public final BooleanPath isDeleted;

    //inherited
    public final BooleanPath isRelevant;

    public final BooleanPath isReport = createBoolean("isReport");

    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers modifier;

    public final com.prinelix.hram.model.entity.common_.QCommonAction objectType;

    //inherited
    public final NumberPath<Long> uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QMinistrationObject(String variable) {
        this(MinistrationObject.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QMinistrationObject(Path<? extends MinistrationObject> path) {
        // PathInits.getFor decides the init depth from this metadata and INITS, so an instance
        // built this way may expose fewer association paths than the static root.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QMinistrationObject(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMinistrationObject(PathMetadata metadata, PathInits inits) {
        this(MinistrationObject.class, metadata, inits);
    }

    public QMinistrationObject(Class<? extends MinistrationObject> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // _super must be assigned before author, createdTimestamp and the other inherited fields,
        // because each of them is read from it.
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = this._super.author;
        this.createdTimestamp = _super.createdTimestamp;
        // This stays null when the caller's inits exclude hram, so code chaining through
        // ministrationObject.hram must either start from a root or supply PathInits that include
        // it.
        this.hram = inits.isInitialized("hram") ? new com.prinelix.hram.model.entity.structure_.QStructureMember(forProperty("hram"), inits.get("hram")) : null;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        // This path only traverses the association; the join on CommonAction's code column comes
        // from the JPA mapping, not from this query type.
        this.objectType = inits.isInitialized("objectType") ? new com.prinelix.hram.model.entity.common_.QCommonAction(forProperty("objectType"), inits.get("objectType")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
