package com.prinelix.hram.model.entity;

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

import javax.annotation.Generated;

/**
 * QBaseModelObject is a Querydsl query type for BaseModelObject
 */
@Generated("com.querydsl.codegen.EntityQueryTypeSerializer")
public class QBaseModelObject extends EntityPathBase<BaseModelObject> {

    private static final long serialVersionUID = 820153784L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QBaseModelObject baseModelObject = new QBaseModelObject("baseModelObject");

    public final QBaseModel _super = new QBaseModel(this);

    public final QSysUsers author;

    //inherited
    public final DateTimePath<LocalDateTime> createdTimestamp = _super.createdTimestamp;

    //inherited
    public final BooleanPath isDeleted = _super.isDeleted;

    //inherited
    public final BooleanPath isRelevant = _super.isRelevant;

    //inherited
    public final DateTimePath<LocalDateTime> modifiedTimestamp = _super.modifiedTimestamp;

    public final QSysUsers modifier;

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<UUID> uuid = _super.uuid;

    public QBaseModelObject(String variable) {
        this(BaseModelObject.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QBaseModelObject(Path<? extends BaseModelObject> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBaseModelObject(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBaseModelObject(PathMetadata metadata, PathInits inits) {
        this(BaseModelObject.class, metadata, inits);
    }

    public QBaseModelObject(Class<? extends BaseModelObject> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.author = inits.isInitialized("author") ? new QSysUsers(forProperty("author"), inits.get("author")) : null;
        this.modifier = inits.isInitialized("modifier") ? new QSysUsers(forProperty("modifier"), inits.get("modifier")) : null;
    }

}
