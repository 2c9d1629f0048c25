package com.prinelix.hram.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;
import java.util.UUID;

import javax.annotation.Generated;

/**
 * QBaseModelDictionaryEntity is a Querydsl query type for BaseModelDictionaryEntity
 */
@Generated("com.querydsl.codegen.EntityQueryTypeSerializer")
public class QBaseModelDictionaryEntity extends EntityPathBase<BaseModelDictionaryEntity> {

    private static final long serialVersionUID = -1277632686L;

    public static final QBaseModelDictionaryEntity baseModelDictionaryEntity = new QBaseModelDictionaryEntity("baseModelDictionaryEntity");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Long> code = createNumber("code", Long.class);

    //inherited
    public final DateTimePath<LocalDateTime> createdTimestamp = _super.createdTimestamp;

    public final StringPath description = createString("description");

    //inherited
    public final BooleanPath isDeleted = _super.isDeleted;

    //inherited
    public final BooleanPath isRelevant = _super.isRelevant;

    public final StringPath label = createString("label");

    //inherited
    public final DateTimePath<LocalDateTime> modifiedTimestamp = _super.modifiedTimestamp;

    public final StringPath name = createString("name");

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<UUID> uuid = _super.uuid;

    public QBaseModelDictionaryEntity(String variable) {
        super(BaseModelDictionaryEntity.class, PathMetadataFactory.forVariable(variable));
    }

    public QBaseModelDictionaryEntity(Path<? extends BaseModelDictionaryEntity> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBaseModelDictionaryEntity(PathMetadata metadata) {
        super(BaseModelDictionaryEntity.class, metadata);
    }

}
