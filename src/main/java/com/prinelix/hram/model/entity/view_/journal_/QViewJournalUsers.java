/*
 * Lets typed Querydsl queries address ViewJournalUsers properties, starting from the default root
 * viewJournalUsers or a new alias. Text and numeric properties are created here by name. uniqueId
 * and uuid are shared from the QBaseModalView in _super, which is bound to this root.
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
 * QViewJournalUsers is a Querydsl query type for ViewJournalUsers
 */
public class QViewJournalUsers extends EntityPathBase<ViewJournalUsers> {

    private static final long serialVersionUID = -1769288023L;

    public static final QViewJournalUsers viewJournalUsers = new QViewJournalUsers("viewJournalUsers");

    /**
     * Has to be initialised before the two inherited fields that read from it.
     */
    public final com.prinelix.hram.model.entity.view_.QBaseModalView _super = new com.prinelix.hram.model.entity.view_.QBaseModalView(this);

    public final StringPath accost = createString("accost");

    /**
     * codeRole is numeric and role is text, so a filter by role code uses numeric equality rather
     * than string matching.
     */
    public final NumberPath<Long> codeRole = createNumber("codeRole", Long.class);

    public final StringPath fullName = createString("fullName");

    /**
     * memberId is a Long path, usable for equality or joins against other numeric ids, while
     * memberName is text.
     */
    public final NumberPath<Long> memberId = createNumber("memberId", Long.class);

    public final StringPath memberName = createString("memberName");

    public final StringPath phone = createString("phone");

    public final StringPath role = createString("role");

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    /**
     * Builds a new root with the given variable as its alias.
     */
    public QViewJournalUsers(String variable) {
        super(ViewJournalUsers.class, PathMetadataFactory.forVariable(variable));
    }

    public QViewJournalUsers(Path<? extends ViewJournalUsers> path) {
        super(path.getType(), path.getMetadata());
    }

    public QViewJournalUsers(PathMetadata metadata) {
        super(ViewJournalUsers.class, metadata);
    }

}
