/*
 * Describes LibraryObject as typed Querydsl paths for its own text columns, publication flag and a
 * link to its type dictionary. The constructors all reach the three-argument one. That constructor
 * wraps a QBaseModelEntity over the same metadata and reuses its audit, flag and id paths. The
 * type relation is built only when the supplied PathInits include it, which the static root
 * instance does through DIRECT2.
 */
package com.prinelix.hram.model.entity.library_;

import com.prinelix.hram.model.entity.QBaseModelEntity;
import com.prinelix.hram.model.entity.library_.dict.QLibraryDictType;
import com.prinelix.hram.model.entity.sys_.QSysUsers;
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

/**
 * QLibraryObject is a Querydsl query type for LibraryObject
 */
public class QLibraryObject extends EntityPathBase<LibraryObject> {

    private static final long serialVersionUID = 1650471311L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default query variable libraryObject, built with INITS so that libraryObject.type is
     * initialized.
     */
    public static final QLibraryObject libraryObject = new QLibraryObject("libraryObject");

    public final QBaseModelEntity _super;

    public final QSysUsers author;

    /**
     * authorRef is a plain string column, separate from the author relation path that comes from
     * the base entity.
     */
    public final StringPath authorRef = createString("authorRef");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final StringPath description = createString("description");

    public final StringPath file = createString("file");

    //inherited
    public final BooleanPath isDeleted;

    /**
     * The entity's own flag, created here; isDeleted and isRelevant come from the base-entity
     * paths.
     */
    public final BooleanPath isPublished = createBoolean("isPublished");

    //inherited
    public final BooleanPath isRelevant;

    public final StringPath label = createString("label");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    //inherited
    public final StringPath name;

    public final QLibraryDictType type;

    //inherited
    public final NumberPath<Long> uniqueId;

    public final StringPath url = createString("url");

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QLibraryObject(String variable) {
        this(LibraryObject.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QLibraryObject(Path<? extends LibraryObject> path) {
        // Inits come from the path's metadata, falling back to INITS for a root path, before
        // delegating.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QLibraryObject(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QLibraryObject(PathMetadata metadata, PathInits inits) {
        this(LibraryObject.class, metadata, inits);
    }

    public QLibraryObject(Class<? extends LibraryObject> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Shares type, metadata and inits with this path, so each copied field resolves to the
        // same variable as the fields created here.
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        // The literal "type" is the relation's property name; the constructor's parameter also
        // called type is the entity class and is not used here. The path is null unless the inits
        // request type.
        this.type = inits.isInitialized("type") ? new QLibraryDictType(forProperty("type")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
