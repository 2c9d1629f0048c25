/*
 * Gives Querydsl typed paths for every queryable property of ViewJournalClaimObjects. Each path is
 * created with a property name that must match the entity's field name, because JPA queries
 * resolve properties by name. The base-class uniqueId and uuid are reached through _super and
 * share this root. A caller picks one of three constructors: a variable name makes a new root
 * alias, an existing Path copies its type and metadata, and PathMetadata attaches the type under a
 * parent.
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
 * QViewJournalClaimObjects is a Querydsl query type for ViewJournalClaimObjects
 */
public class QViewJournalClaimObjects extends EntityPathBase<ViewJournalClaimObjects> {

    private static final long serialVersionUID = -1934544521L;

    /**
     * This is the shared default root. A query that needs the view twice, such as a self-join,
     * must build a second instance with another variable name so the two aliases differ.
     */
    public static final QViewJournalClaimObjects viewJournalClaimObjects = new QViewJournalClaimObjects("viewJournalClaimObjects");

    /**
     * Must stay declared before the inherited uniqueId and uuid fields, since those read _super
     * during field initialisation.
     */
    public final com.prinelix.hram.model.entity.view_.QBaseModalView _super = new com.prinelix.hram.model.entity.view_.QBaseModalView(this);

    public final StringPath commonAction = createString("commonAction");

    public final DateTimePath<java.time.LocalDateTime> createdTimestamp = createDateTime("createdTimestamp", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> endTimestamp = createDateTime("endTimestamp", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> firstTimestamp = createDateTime("firstTimestamp", java.time.LocalDateTime.class);

    public final NumberPath<Long> hramRef = createNumber("hramRef", Long.class);

    /**
     * isFree and isHram are boolean paths, while isFreeText and isHramText are separate string
     * properties, so a filter on one does not constrain the other.
     */
    public final BooleanPath isFree = createBoolean("isFree");

    public final StringPath isFreeText = createString("isFreeText");

    public final BooleanPath isHram = createBoolean("isHram");

    public final StringPath isHramText = createString("isHramText");

    public final StringPath phone = createString("phone");

    /**
     * rangeEventTimestamp is a string path, so ordering or comparing it is lexicographic text
     * comparison, not time comparison as with the DateTimePath fields above.
     */
    public final StringPath rangeEventTimestamp = createString("rangeEventTimestamp");

    public final NumberPath<Long> statusId = createNumber("statusId", Long.class);

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public final StringPath userAddress = createString("userAddress");

    public final StringPath userFullName = createString("userFullName");

    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    /**
     * Makes a fresh root whose alias is the given variable name, as the static instance does with
     * viewJournalClaimObjects.
     */
    public QViewJournalClaimObjects(String variable) {
        super(ViewJournalClaimObjects.class, PathMetadataFactory.forVariable(variable));
    }

    public QViewJournalClaimObjects(Path<? extends ViewJournalClaimObjects> path) {
        super(path.getType(), path.getMetadata());
    }

    public QViewJournalClaimObjects(PathMetadata metadata) {
        super(ViewJournalClaimObjects.class, metadata);
    }

}
