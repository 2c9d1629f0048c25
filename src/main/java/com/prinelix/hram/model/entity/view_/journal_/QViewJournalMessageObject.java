/*
 * Querydsl paths for ViewJournalMessageObject: boolean, string and numeric properties rooted at
 * viewJournalMessageObject by default. uniqueId and uuid resolve through _super, bound to this
 * root. Names given to the create calls must equal the entity's property names for JPA to resolve
 * them.
 */
package com.prinelix.hram.model.entity.view_.journal_;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QViewJournalMessageObject is a Querydsl query type for ViewJournalMessageObject
 */
public class QViewJournalMessageObject extends EntityPathBase<ViewJournalMessageObject> {

    private static final long serialVersionUID = 1644838343L;

    public static final QViewJournalMessageObject viewJournalMessageObject = new QViewJournalMessageObject("viewJournalMessageObject");

    /**
     * Declared ahead of the fields that copy its uniqueId and uuid paths, since initialisation
     * runs top to bottom.
     */
    public final com.prinelix.hram.model.entity.view_.QBaseModalView _super = new com.prinelix.hram.model.entity.view_.QBaseModalView(this);

    /**
     * As a boolean path, isRead supports isTrue() and isFalse() predicates directly.
     */
    public final BooleanPath isRead = createBoolean("isRead");

    public final StringPath textMessage = createString("textMessage");

    /**
     * typeRef and userRef are Long paths, so filters on them compare numbers.
     */
    public final NumberPath<Long> typeRef = createNumber("typeRef", Long.class);

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public final NumberPath<Long> userRef = createNumber("userRef", Long.class);

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    /**
     * Creates an independent root alias for ViewJournalMessageObject.
     */
    public QViewJournalMessageObject(String variable) {
        super(ViewJournalMessageObject.class, PathMetadataFactory.forVariable(variable));
    }

    public QViewJournalMessageObject(Path<? extends ViewJournalMessageObject> path) {
        super(path.getType(), path.getMetadata());
    }

    public QViewJournalMessageObject(PathMetadata metadata) {
        super(ViewJournalMessageObject.class, metadata);
    }

}
