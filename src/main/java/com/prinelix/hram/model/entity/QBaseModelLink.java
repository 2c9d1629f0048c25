package com.prinelix.hram.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

import javax.annotation.Generated;

/**
 * QBaseModelLink is a Querydsl query type for BaseModelLink
 */
@Generated("com.querydsl.codegen.EntityQueryTypeSerializer")
public class QBaseModelLink extends EntityPathBase<BaseModelLink> {

    private static final long serialVersionUID = 72279219L;

    public static final QBaseModelLink baseModelLink = new QBaseModelLink("baseModelLink");

    public final NumberPath<Long> uniqueId = createNumber("uniqueId", Long.class);

    public QBaseModelLink(String variable) {
        super(BaseModelLink.class, PathMetadataFactory.forVariable(variable));
    }

    public QBaseModelLink(Path<? extends BaseModelLink> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBaseModelLink(PathMetadata metadata) {
        super(BaseModelLink.class, metadata);
    }

}
