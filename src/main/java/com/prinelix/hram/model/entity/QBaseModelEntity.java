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
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;
import java.util.UUID;

import javax.annotation.Generated;

/**
 * QBaseModelEntity is a Querydsl query type for BaseModelEntity
 */
@Generated("com.querydsl.codegen.EntityQueryTypeSerializer")
public class QBaseModelEntity extends EntityPathBase<BaseModelEntity> {

    private static final long serialVersionUID = 545246812L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QBaseModelEntity baseModelEntity = new QBaseModelEntity("baseModelEntity");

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

    public final StringPath name = createString("name");

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<UUID> uuid = _super.uuid;

    public QBaseModelEntity(String variable) {
        this(BaseModelEntity.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QBaseModelEntity(Path<? extends BaseModelEntity> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBaseModelEntity(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBaseModelEntity(PathMetadata metadata, PathInits inits) {
        this(BaseModelEntity.class, metadata, inits);
    }

    public QBaseModelEntity(Class<? extends BaseModelEntity> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.author = inits.isInitialized("author") ? new QSysUsers(forProperty("author"), inits.get("author")) : null;
        this.modifier = inits.isInitialized("modifier") ? new QSysUsers(forProperty("modifier"), inits.get("modifier")) : null;
    }

}
