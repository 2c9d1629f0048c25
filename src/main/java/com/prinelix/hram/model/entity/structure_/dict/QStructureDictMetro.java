/*
 * Querydsl query type for StructureDictMetro. Columns inherited from the dictionary base class are
 * reached through _super and re-exposed as fields of this class, so queries can write metro.name
 * directly. The town association is a nested QStructureDictTown path that is built only when the
 * PathInits passed in allow it. Every constructor delegates to the three-argument one, which is
 * the only place that decides whether town exists.
 */
package com.prinelix.hram.model.entity.structure_.dict;

import com.prinelix.hram.model.entity.QBaseModelDictionaryEntity;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * QStructureDictMetro is a Querydsl query type for StructureDictMetro
 */
public class QStructureDictMetro extends EntityPathBase<StructureDictMetro> {

    private static final long serialVersionUID = 1140904517L;

    /**
     * DIRECT2 initialises direct associations up to two levels deep, so the root instance gets a
     * non-null town path.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QStructureDictMetro structureDictMetro = new QStructureDictMetro("structureDictMetro");

    /**
     * Must stay above the fields that read from it: field initialisers run in declaration order,
     * so code and the others would otherwise dereference a null _super and construction would
     * throw.
     */
    public final QBaseModelDictionaryEntity _super = new QBaseModelDictionaryEntity(this);

    public final NumberPath<Long> code = _super.code;

    public final DateTimePath<LocalDateTime> createdTimestamp = _super.createdTimestamp;

    public final StringPath description = _super.description;

    public final BooleanPath isDeleted = _super.isDeleted;

    //inherited
    public final BooleanPath isRelevant = _super.isRelevant;

    public final StringPath label = _super.label;

    public final DateTimePath<LocalDateTime> modifiedTimestamp = _super.modifiedTimestamp;

    public final StringPath name = _super.name;

    /**
     * Null whenever the inits exclude "town", so metro.town.name can throw on paths built with
     * narrower inits.
     */
    public final QStructureDictTown town;

    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public final ComparablePath<UUID> uuid = _super.uuid;

    public QStructureDictMetro(String variable) {
        this(StructureDictMetro.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QStructureDictMetro(Path<? extends StructureDictMetro> path) {
        // PathInits.getFor picks the init depth from where the metadata sits; a root variable
        // receives INITS, while nested paths get a shallower setting.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QStructureDictMetro(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QStructureDictMetro(PathMetadata metadata, PathInits inits) {
        this(StructureDictMetro.class, metadata, inits);
    }

    public QStructureDictMetro(Class<? extends StructureDictMetro> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // forProperty("town") gives the child path this metro path as its parent, producing
        // expressions such as structureDictMetro.town.
        this.town = inits.isInitialized("town") ? new QStructureDictTown(forProperty("town")) : null;
    }

}
