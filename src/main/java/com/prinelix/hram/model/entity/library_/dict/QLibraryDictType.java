/*
 * Exposes LibraryDictType as Querydsl paths built on the common dictionary base, adding no columns
 * of its own. The fields marked inherited are read from a QBaseModelDictionaryEntity that wraps
 * this path. That makes libraryDictType.code and the other fields name properties of the same
 * query variable. There are no relations, so the constructors take no PathInits.
 */
package com.prinelix.hram.model.entity.library_.dict;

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
 * QLibraryDictType is a Querydsl query type for LibraryDictType
 */
public class QLibraryDictType extends EntityPathBase<LibraryDictType> {

    private static final long serialVersionUID = 178849822L;

    /**
     * Default alias libraryDictType, used directly in queries or as the root for other paths.
     */
    public static final QLibraryDictType libraryDictType = new QLibraryDictType("libraryDictType");

    /**
     * Wraps this rather than copying type and metadata, and it is assigned in a field initializer.
     * It must stay declared above the inherited fields, because initializers run in order and
     * those fields read from it.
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

    public QLibraryDictType(String variable) {
        // Only type and metadata reach the base class; with no relation paths here, no PathInits
        // are needed.
        super(LibraryDictType.class, PathMetadataFactory.forVariable(variable));
    }

    public QLibraryDictType(Path<? extends LibraryDictType> path) {
        super(path.getType(), path.getMetadata());
    }

    public QLibraryDictType(PathMetadata metadata) {
        super(LibraryDictType.class, metadata);
    }

}
