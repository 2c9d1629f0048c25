/*
 * Querydsl query type for StructureDictTown. It has no association paths, so unlike
 * QStructureDictMetro its constructors take no PathInits and build nothing nested. Every field is
 * copied from _super, the QBaseModelDictionaryEntity view of this same path. QStructureDictMetro
 * creates one of these for its town property.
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
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * QStructureDictTown is a Querydsl query type for StructureDictTown
 */
public class QStructureDictTown extends EntityPathBase<StructureDictTown> {

    private static final long serialVersionUID = -2041188378L;

    /**
     * Default query root aliased structureDictTown; a second alias is needed when one query joins
     * towns twice.
     */
    public static final QStructureDictTown structureDictTown = new QStructureDictTown("structureDictTown");

    /**
     * Declared before the copied fields because their initialisers read it, and Java runs field
     * initialisers from top to bottom.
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

    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public final ComparablePath<UUID> uuid = _super.uuid;

    public QStructureDictTown(String variable) {
        super(StructureDictTown.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's metadata, so the new instance addresses the same node, for example
     * metro.town, rather than a fresh root.
     */
    public QStructureDictTown(Path<? extends StructureDictTown> path) {
        super(path.getType(), path.getMetadata());
    }

    public QStructureDictTown(PathMetadata metadata) {
        super(StructureDictTown.class, metadata);
    }

}
