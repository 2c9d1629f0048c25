/*
 * Querydsl path model for the BaseModalView mapped superclass, declaring only the uniqueId and
 * uuid paths. The view query types construct it over themselves and reuse these two paths, so both
 * shared columns are described in one place.
 */
package com.prinelix.hram.model.entity.view_;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QBaseModalView is a Querydsl query type for BaseModalView
 */
public class QBaseModalView extends EntityPathBase<BaseModalView> {

    private static final long serialVersionUID = -53964914L;

    public static final QBaseModalView baseModalView = new QBaseModalView("baseModalView");

    public final NumberPath<Long> uniqueId = createNumber("uniqueId", Long.class);

    public final ComparablePath<java.util.UUID> uuid = createComparable("uuid", java.util.UUID.class);

    public QBaseModalView(String variable) {
        super(BaseModalView.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * The view query types call this with this, which gives the new paths the subclass's type and
     * alias rather than those of the base class.
     */
    public QBaseModalView(Path<? extends BaseModalView> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBaseModalView(PathMetadata metadata) {
        super(BaseModalView.class, metadata);
    }

}
