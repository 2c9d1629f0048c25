package com.prinelix.hram.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

import java.time.LocalDateTime;
import java.util.UUID;

import javax.annotation.Generated;

/**
 * QBaseModel is a Querydsl query type for BaseModel
 */
@Generated("com.querydsl.codegen.EntityQueryTypeSerializer")
public class QBaseModel extends EntityPathBase<BaseModel> {

    private static final long serialVersionUID = -1941113575L;

    public static final QBaseModel baseModel = new QBaseModel("baseModel");

    public final DateTimePath<LocalDateTime> createdTimestamp = createDateTime("createdTimestamp", LocalDateTime.class);

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isRelevant = createBoolean("isRelevant");

    public final DateTimePath<LocalDateTime> modifiedTimestamp = createDateTime("modifiedTimestamp", LocalDateTime.class);

    public final NumberPath<Long> uniqueId = createNumber("uniqueId", Long.class);

    public final ComparablePath<UUID> uuid = createComparable("uuid", UUID.class);

    public QBaseModel(String variable) {
        super(BaseModel.class, PathMetadataFactory.forVariable(variable));
    }

    public QBaseModel(Path<? extends BaseModel> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBaseModel(PathMetadata metadata) {
        super(BaseModel.class, metadata);
    }

}
