/*
 * Exposes the properties of ViewJournalMembers as typed Querydsl paths. The static
 * viewJournalMembers instance is the default root. uniqueId and uuid come from the QBaseModalView
 * held in _super, bound to the same root. Property names passed to the create calls must match the
 * entity's field names.
 */
package com.prinelix.hram.model.entity.view_.journal_;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QViewJournalMembers is a Querydsl query type for ViewJournalMembers
 */
public class QViewJournalMembers extends EntityPathBase<ViewJournalMembers> {

    private static final long serialVersionUID = 1617257850L;

    public static final QViewJournalMembers viewJournalMembers = new QViewJournalMembers("viewJournalMembers");

    /**
     * Must precede the inherited uniqueId and uuid fields, which copy its paths while the object
     * is still being initialised.
     */
    public final com.prinelix.hram.model.entity.view_.QBaseModalView _super = new com.prinelix.hram.model.entity.view_.QBaseModalView(this);

    public final StringPath address = createString("address");

    public final StringPath label = createString("label");

    /**
     * parentId is a numeric path, fit for joins or equality on ids, while parentLabel is plain
     * text.
     */
    public final NumberPath<Long> parentId = createNumber("parentId", Long.class);

    public final StringPath parentLabel = createString("parentLabel");

    public final StringPath type = createString("type");

    public final NumberPath<Long> typeCode = createNumber("typeCode", Long.class);

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    /**
     * Each distinct variable name yields a distinct alias in the rendered query.
     */
    public QViewJournalMembers(String variable) {
        super(ViewJournalMembers.class, PathMetadataFactory.forVariable(variable));
    }

    public QViewJournalMembers(Path<? extends ViewJournalMembers> path) {
        super(path.getType(), path.getMetadata());
    }

    public QViewJournalMembers(PathMetadata metadata) {
        super(ViewJournalMembers.class, metadata);
    }

}
