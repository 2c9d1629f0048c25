package com.prinelix.hram.model.entity.workitem_;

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

import javax.annotation.Generated;

/**
 * QWorkitemObject is a Querydsl query type for WorkitemObject
 */
@Generated("com.querydsl.codegen.EntitySerializer")
public class QWorkitemObject extends EntityPathBase<WorkitemObject> {

    private static final long serialVersionUID = 219542709L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QWorkitemObject workitemObject = new QWorkitemObject("workitemObject");

    public final QBaseModelObject _super;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers author;

    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final DateTimePath<java.time.LocalDateTime> dateEndTimestamp = createDateTime("dateEndTimestamp", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> dateTimestamp = createDateTime("dateTimestamp", java.time.LocalDateTime.class);

    public final StringPath description = createString("description");

    public final com.prinelix.hram.model.entity.structure_.QStructureMember hram;

    public final BooleanPath isDeleted;

    public final BooleanPath isRelevant;

    public final BooleanPath isReport = createBoolean("isReport");

    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers modifier;

    public final com.prinelix.hram.model.entity.common_.QCommonAction objectType;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers performer;

    public final NumberPath<Long> uniqueId;

    public final StringPath user = createString("user");

    public final StringPath userAddress = createString("userAddress");

    public final StringPath userEmail = createString("userEmail");

    public final StringPath userPhone = createString("userPhone");

    public final ComparablePath<java.util.UUID> uuid;

    public QWorkitemObject(String variable) {
        this(WorkitemObject.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QWorkitemObject(Path<? extends WorkitemObject> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QWorkitemObject(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QWorkitemObject(PathMetadata metadata, PathInits inits) {
        this(WorkitemObject.class, metadata, inits);
    }

    public QWorkitemObject(Class<? extends WorkitemObject> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.hram = inits.isInitialized("hram") ? new com.prinelix.hram.model.entity.structure_.QStructureMember(forProperty("hram"), inits.get("hram")) : null;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.objectType = inits.isInitialized("objectType") ? new com.prinelix.hram.model.entity.common_.QCommonAction(forProperty("objectType"), inits.get("objectType")) : null;
        this.performer = inits.isInitialized("performer") ? new com.prinelix.hram.model.entity.sys_.QSysUsers(forProperty("performer"), inits.get("performer")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
