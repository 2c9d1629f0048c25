/*
 * Typed Querydsl paths for ViewJournalLibrary, rooted at the alias viewJournalLibrary by default.
 * Each create call registers a property name that must match the entity field. uniqueId and uuid
 * are taken from _super, which is bound to this root.
 */
package com.prinelix.hram.model.entity.view_.journal_;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QViewJournalLibrary is a Querydsl query type for ViewJournalLibrary
 */
public class QViewJournalLibrary extends EntityPathBase<ViewJournalLibrary> {

    private static final long serialVersionUID = 834584860L;

    public static final QViewJournalLibrary viewJournalLibrary = new QViewJournalLibrary("viewJournalLibrary");

    /**
     * Constructed with this as parent and declared before the inherited fields that read it during
     * initialisation.
     */
    public final com.prinelix.hram.model.entity.view_.QBaseModalView _super = new com.prinelix.hram.model.entity.view_.QBaseModalView(this);

    public final StringPath authorRef = createString("authorRef");

    public final DateTimePath<java.time.LocalDateTime> createdTimestamp = createDateTime("createdTimestamp", java.time.LocalDateTime.class);

    public final StringPath fileRef = createString("fileRef");

    public final StringPath fullname = createString("fullname");

    /**
     * isPublished is a boolean path and published a distinct string path, so each needs its own
     * kind of predicate.
     */
    public final BooleanPath isPublished = createBoolean("isPublished");

    public final StringPath label = createString("label");

    public final StringPath published = createString("published");

    public final StringPath type = createString("type");

    /**
     * typeCode is numeric and supports range and equality comparisons, while type is text.
     */
    public final NumberPath<Long> typeCode = createNumber("typeCode", Long.class);

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    public QViewJournalLibrary(String variable) {
        super(ViewJournalLibrary.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the runtime type and metadata of the given path, so queries built on it share that
     * path's alias.
     */
    public QViewJournalLibrary(Path<? extends ViewJournalLibrary> path) {
        super(path.getType(), path.getMetadata());
    }

    public QViewJournalLibrary(PathMetadata metadata) {
        super(ViewJournalLibrary.class, metadata);
    }

}
