/*
 * Typed Querydsl paths for SysPasswords, covering content, salt and a link to a SysAuthen, along
 * with the shared audit and identity paths. The base-entity paths are built in the constructor
 * because they need the inits, while content and salt are plain field initializers.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.QBaseModelEntity;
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
 * is A QSysPasswords object mapped by Querydsl.
 */
public class QSysPasswords extends EntityPathBase<SysPasswords> {

    private static final long serialVersionUID = 1357921192L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSysPasswords sysPasswords = new QSysPasswords("sysPasswords");

    public final QBaseModelEntity _super;

    public final QSysUsers author;

    /**
     * Field initializers like this run after the superclass constructor and before the constructor
     * body, so they never depend on inits.
     */
    public final StringPath content = createString("content");

    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    //inherited
    public final BooleanPath isDeleted;

    public final BooleanPath isRelevant;

    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    //inherited
    public final StringPath name;

    public final StringPath salt = createString("salt");

    /**
     * Null when inits omits sysAuthen; otherwise built one level deeper than this path.
     */
    public final QSysAuthen sysAuthen;

    public final NumberPath<Long> uniqueId;

    public final ComparablePath<java.util.UUID> uuid;

    public QSysPasswords(String variable) {
        this(SysPasswords.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSysPasswords(Path<? extends SysPasswords> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSysPasswords(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSysPasswords(PathMetadata metadata, PathInits inits) {
        this(SysPasswords.class, metadata, inits);
    }

    public QSysPasswords(Class<? extends SysPasswords> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        // Passing inits.get("sysAuthen") gives QSysAuthen one level less depth, so from the
        // sysPasswords root, sysPasswords.sysAuthen.sysUser can exist while that user's own
        // references stay null.
        this.sysAuthen = inits.isInitialized("sysAuthen") ? new QSysAuthen(forProperty("sysAuthen"), inits.get("sysAuthen")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
