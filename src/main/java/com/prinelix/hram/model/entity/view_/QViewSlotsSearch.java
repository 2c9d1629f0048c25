/*
 * Querydsl path model for the ViewSlotsSearch view entity, so queries can select rows by
 * performer, hram and time window. It reuses uniqueId and uuid from a QBaseModalView bound to
 * itself and declares the remaining four columns as its own paths.
 */
package com.prinelix.hram.model.entity.view_;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QViewSlotsSearch is a Querydsl query type for ViewSlotsSearch
 */
public class QViewSlotsSearch extends EntityPathBase<ViewSlotsSearch> {

    private static final long serialVersionUID = -1570596475L;

    public static final QViewSlotsSearch viewSlotsSearch = new QViewSlotsSearch("viewSlotsSearch");

    public final QBaseModalView _super = new QBaseModalView(this);

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    /**
     * An overlap test against a window from start to end can be written as
     * from_timestamp.lt(end).and(to_timestamp.gt(start)).
     */
    public final DateTimePath<java.time.LocalDateTime> from_timestamp = createDateTime("from_timestamp", java.time.LocalDateTime.class);

    /**
     * Held as plain Long ids, so filtering on hram or performer compares values rather than
     * joining an association.
     */
    public final NumberPath<Long> hram = createNumber("hram", Long.class);

    public final NumberPath<Long> performer = createNumber("performer", Long.class);

    public final DateTimePath<java.time.LocalDateTime> to_timestamp = createDateTime("to_timestamp", java.time.LocalDateTime.class);

    public QViewSlotsSearch(String variable) {
        super(ViewSlotsSearch.class, PathMetadataFactory.forVariable(variable));
    }

    public QViewSlotsSearch(Path<? extends ViewSlotsSearch> path) {
        super(path.getType(), path.getMetadata());
    }

    public QViewSlotsSearch(PathMetadata metadata) {
        super(ViewSlotsSearch.class, metadata);
    }

}
