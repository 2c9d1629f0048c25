/*
 * Querydsl query type for CommonFiles. It exposes the two byte-array columns as ArrayPath values
 * and reuses the base-entity paths from a QBaseModelEntity built on the same type, metadata and
 * inits. The static commonFiles instance is the default root with alias "commonFiles". Every
 * constructor delegates to the three-argument one, which wires the inherited fields.
 */
package com.prinelix.hram.model.entity.common_;

import com.prinelix.hram.model.entity.QBaseModelEntity;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ArrayPath;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QCommonFiles is a Querydsl query type for CommonFiles
 */
public class QCommonFiles extends EntityPathBase<CommonFiles> {

    private static final long serialVersionUID = 1318379827L;

    /**
     * Default inits for nested paths, passed on through PathInits.getFor when a constructor
     * receives only a path or metadata.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QCommonFiles commonFiles = new QCommonFiles("commonFiles");

    public final QBaseModelEntity _super;

    // inherited
    public final com.prinelix.hram.model.entity.sys_.QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    /**
     * Array paths typed as byte[] with Byte elements, matching the entity's raw-bytes columns.
     */
    public final ArrayPath<byte[], Byte> fileData = createArray("fileData", byte[].class);

    public final ArrayPath<byte[], Byte> fileLink = createArray("fileLink", byte[].class);

    //inherited
    public final BooleanPath isDeleted;

    //inherited
    public final BooleanPath isRelevant;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    // inherited
    public final com.prinelix.hram.model.entity.sys_.QSysUsers modifier;

    //inherited
    public final StringPath name;

    //inherited
    public final NumberPath<Long> uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QCommonFiles(String variable) {
        this(CommonFiles.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCommonFiles(Path<? extends CommonFiles> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCommonFiles(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCommonFiles(PathMetadata metadata, PathInits inits) {
        this(CommonFiles.class, metadata, inits);
    }

    /**
     * Central constructor: the superclass gets the same arguments as the base view, so both share
     * one metadata node.
     */
    public QCommonFiles(Class<? extends CommonFiles> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Building the base view first lets the inherited fields below be copied from it, one
        // assignment per base-entity path.
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
