/*
 * Describes ViewJournalClaimObjectsMobile to Querydsl as typed paths, one per entity property, all
 * under a root alias. The static instance uses viewJournalClaimObjectsMobile as its alias. uuid
 * comes from the QBaseModalView parent held in _super. Unlike the sibling types, this type creates
 * its own uniqueId path.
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
 * QViewJournalClaimObjectsMobile is a Querydsl query type for ViewJournalClaimObjectsMobile
 */
public class QViewJournalClaimObjectsMobile extends EntityPathBase<ViewJournalClaimObjectsMobile> {

    private static final long serialVersionUID = -1241679623L;

    public static final QViewJournalClaimObjectsMobile viewJournalClaimObjectsMobile = new QViewJournalClaimObjectsMobile("viewJournalClaimObjectsMobile");

    /**
     * uuid below reads _super while fields initialise, so this declaration has to stay above it.
     */
    public final com.prinelix.hram.model.entity.view_.QBaseModalView _super = new com.prinelix.hram.model.entity.view_.QBaseModalView(this);

    public final StringPath address = createString("address");

    public final StringPath commonAction = createString("commonAction");

    public final DateTimePath<java.time.LocalDateTime> createdTimestamp = createDateTime("createdTimestamp", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> firstTimestamp = createDateTime("firstTimestamp", java.time.LocalDateTime.class);

    public final NumberPath<Long> hramRef = createNumber("hramRef", Long.class);

    public final BooleanPath isFree = createBoolean("isFree");

    public final NumberPath<Long> statusId = createNumber("statusId", Long.class);

    /**
     * Created here with createNumber rather than copied from _super. It still resolves as the
     * uniqueId property under this root.
     */
    public final NumberPath<Long> uniqueId = createNumber("uniqueId", Long.class);

    public final StringPath userFullName = createString("userFullName");

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    /**
     * A variable name gives a new root, which is needed when the same view appears twice in one
     * query.
     */
    public QViewJournalClaimObjectsMobile(String variable) {
        super(ViewJournalClaimObjectsMobile.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the new instance points at the same
     * alias.
     */
    public QViewJournalClaimObjectsMobile(Path<? extends ViewJournalClaimObjectsMobile> path) {
        super(path.getType(), path.getMetadata());
    }

    public QViewJournalClaimObjectsMobile(PathMetadata metadata) {
        super(ViewJournalClaimObjectsMobile.class, metadata);
    }

}
