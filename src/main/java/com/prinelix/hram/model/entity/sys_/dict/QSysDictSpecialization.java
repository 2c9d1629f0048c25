/*
 * Querydsl path model for SysDictSpecialization entities, shaped like the other dictionary query
 * types. Every property comes from a QBaseModelDictionaryEntity built over this instance and
 * reassigned to a public field. A query takes the static alias or constructs a new one, then
 * combines these paths into predicates, for example filtering on isDeleted together with
 * isRelevant.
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
 * QSysDictSpecialization is a Querydsl query type for SysDictSpecialization
 */
public class QSysDictSpecialization extends EntityPathBase<SysDictSpecialization> {

    private static final long serialVersionUID = 1675439123L;

    public static final QSysDictSpecialization sysDictSpecialization = new QSysDictSpecialization("sysDictSpecialization");

    /**
     * Passing this makes the parent's paths children of this instance, so each reassigned field
     * below carries this entity's alias rather than a separate root for the base class.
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

    public QSysDictSpecialization(String variable) {
        super(SysDictSpecialization.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * The type comes from the given path, which may be a subtype of SysDictSpecialization, so the
     * resulting expression keeps that narrower type.
     */
    public QSysDictSpecialization(Path<? extends SysDictSpecialization> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDictSpecialization(PathMetadata metadata) {
        super(SysDictSpecialization.class, metadata);
    }

}
