/*
 * Querydsl path model for the ViewMembersSearch view entity, used to filter member search rows by
 * label, address, town, metro, type, coordinates and the visiblePriests flag. Identifier paths
 * come from a QBaseModalView bound to this instance, and the other columns are declared directly
 * here. townRef, metroRef and typeRef are plain Long numbers, so a filter on the referenced data
 * has to compare id values rather than follow an association.
 */
package com.prinelix.hram.model.entity.view_;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QViewMembersSearch is a Querydsl query type for ViewMembersSearch
 */
public class QViewMembersSearch extends EntityPathBase<ViewMembersSearch> {

    private static final long serialVersionUID = -1262280855L;

    public static final QViewMembersSearch viewMembersSearch = new QViewMembersSearch("viewMembersSearch");

    /**
     * Declared above the reassigned identifier fields because field initialisers run in order and
     * those fields read from this one.
     */
    public final QBaseModalView _super = new QBaseModalView(this);

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    public final StringPath address = createString("address");

    /**
     * Coordinates are Double number paths, so range filters such as between(minLat, maxLat) apply
     * to them directly.
     */
    public final NumberPath<Double> coordinationLatitude = createNumber("coordinationLatitude", Double.class);

    public final NumberPath<Double> coordinationLongtitude = createNumber("coordinationLongtitude", Double.class);

    public final StringPath label = createString("label");

    public final NumberPath<Long> metroRef = createNumber("metroRef", Long.class);

    public final NumberPath<Long> townRef = createNumber("townRef", Long.class);

    public final NumberPath<Long> typeRef = createNumber("typeRef", Long.class);

    public final BooleanPath visiblePriests = createBoolean("visiblePriests");

    public QViewMembersSearch(String variable) {
        super(ViewMembersSearch.class, PathMetadataFactory.forVariable(variable));
    }

    public QViewMembersSearch(Path<? extends ViewMembersSearch> path) {
        super(path.getType(), path.getMetadata());
    }

    public QViewMembersSearch(PathMetadata metadata) {
        super(ViewMembersSearch.class, metadata);
    }

}
