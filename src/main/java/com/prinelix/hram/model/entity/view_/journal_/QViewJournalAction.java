/*
 * Lets Querydsl build typed queries against ViewJournalAction. The static viewJournalAction
 * instance is the default root, named viewJournalAction. Each string path names one entity
 * property. uniqueId and uuid come through _super, so the base-class properties resolve under this
 * same root.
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
 * QViewJournalAction is a Querydsl query type for ViewJournalAction
 */
public class QViewJournalAction extends EntityPathBase<ViewJournalAction> {

    private static final long serialVersionUID = 399724981L;

    public static final QViewJournalAction viewJournalAction = new QViewJournalAction("viewJournalAction");

    /**
     * _super is built with this as its parent. It must stay above the inherited uniqueId and uuid
     * fields, because fields initialise in textual order and reading _super earlier would give
     * null.
     */
    public final com.prinelix.hram.model.entity.view_.QBaseModalView _super = new com.prinelix.hram.model.entity.view_.QBaseModalView(this);

    /**
     * isClaim, isMinistration and isWork are string paths because the entity holds them as String,
     * so predicates on them compare text rather than booleans.
     */
    public final StringPath isClaim = createString("isClaim");

    public final StringPath isMinistration = createString("isMinistration");

    public final StringPath isWork = createString("isWork");

    public final StringPath label = createString("label");

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    public QViewJournalAction(String variable) {
        super(ViewJournalAction.class, PathMetadataFactory.forVariable(variable));
    }

    public QViewJournalAction(Path<? extends ViewJournalAction> path) {
        super(path.getType(), path.getMetadata());
    }

    public QViewJournalAction(PathMetadata metadata) {
        super(ViewJournalAction.class, metadata);
    }

}
