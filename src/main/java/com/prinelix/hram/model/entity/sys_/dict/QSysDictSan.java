/*
 * Querydsl path model for SysDictSan entities. It declares no columns of its own. It builds a
 * QBaseModelDictionaryEntity over itself and republishes that object's paths, so code, name,
 * label, description, the two flags, both timestamps and the identifiers are all reached directly
 * on this type. Because the parent model is bound to this instance, every republished path renders
 * under this entity's alias.
 */
package com.prinelix.hram.model.entity.sys_.dict;

import com.prinelix.hram.model.entity.QBaseModelDictionaryEntity;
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
 * QSysDictSan is a Querydsl query type for SysDictSan
 */
public class QSysDictSan extends EntityPathBase<SysDictSan> {

    private static final long serialVersionUID = -1611479464L;

    public static final QSysDictSan sysDictSan = new QSysDictSan("sysDictSan");

    /**
     * Must stay above the property fields, since Java runs field initialisers in declaration order
     * and each of those fields reads from this one; placed lower, they would all be null.
     */
    public final QBaseModelDictionaryEntity _super = new QBaseModelDictionaryEntity(this);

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

    /**
     * Builds a root path whose variable name becomes the alias in rendered queries, for example
     * "sysDictSan" for the static instance.
     */
    public QSysDictSan(String variable) {
        super(SysDictSan.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDictSan(Path<? extends SysDictSan> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDictSan(PathMetadata metadata) {
        super(SysDictSan.class, metadata);
    }

}
