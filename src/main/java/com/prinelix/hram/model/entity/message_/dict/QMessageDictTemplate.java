/*
 * Builds Querydsl paths for the MessageDictTemplate dictionary entity, with a static root instance
 * and constructors taking a variable name, an existing path or raw metadata. It declares no
 * columns of its own: code, name, label, description, timestamps, flags and identifiers all come
 * from a QBaseModelDictionaryEntity that wraps this instance. None of these are associations, so
 * no PathInits are needed.
 */
package com.prinelix.hram.model.entity.message_.dict;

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
 * QMessageDictTemplate is a Querydsl query type for MessageDictTemplate
 */
public class QMessageDictTemplate extends EntityPathBase<MessageDictTemplate> {

    private static final long serialVersionUID = 1771999478L;

    public static final QMessageDictTemplate messageDictTemplate = new QMessageDictTemplate("messageDictTemplate");

    /**
     * Passing this makes the base paths children of this entity path. Java runs field initializers
     * in textual order, so _super must stay above the fields that read it, or those reads would
     * throw NullPointerException during construction.
     */
    public final com.prinelix.hram.model.entity.QBaseModelDictionaryEntity _super = new com.prinelix.hram.model.entity.QBaseModelDictionaryEntity(this);

    //inherited
    public final NumberPath<Long> code = _super.code;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp = _super.createdTimestamp;

    //inherited
    public final StringPath description = _super.description;

    //inherited
    public final BooleanPath isDeleted = _super.isDeleted;

    //inherited
    public final BooleanPath isRelevant = _super.isRelevant;

    //inherited
    public final StringPath label = _super.label;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp = _super.modifiedTimestamp;

    //inherited
    public final StringPath name = _super.name;

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    public QMessageDictTemplate(String variable) {
        super(MessageDictTemplate.class, PathMetadataFactory.forVariable(variable));
    }

    public QMessageDictTemplate(Path<? extends MessageDictTemplate> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMessageDictTemplate(PathMetadata metadata) {
        super(MessageDictTemplate.class, metadata);
    }

}
