/*
 * Describes SysUsersContact as typed Querydsl paths, so queries can name its columns and
 * associations without using strings. Every constructor ends in the three-argument one. That
 * constructor builds a QBaseModelEntity over the same metadata and reuses its paths for the
 * inherited properties, so sysUsersContact.name and sysUsersContact._super.name are the same
 * object. Association paths are created only when the PathInits passed in mark them as
 * initialized, and otherwise they stay null.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.QBaseModelEntity;
import com.prinelix.hram.model.entity.sys_.dict.QSysDictContactType;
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
 * QSysUsersContact is a Querydsl query type for SysUsersContact
 */
public class QSysUsersContact extends EntityPathBase<SysUsersContact> {
    private static final long serialVersionUID = -691282808L;

    /**
     * DIRECT2 makes root instances, including the static one below, build association paths two
     * levels deep, so user and sysDictContactType are not null there.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root instance; its variable name is the alias that appears in queries built from it.
     */
    public static final QSysUsersContact sysUsersContact = new QSysUsersContact("sysUsersContact");

    public final QBaseModelEntity _super;
    public final QSysUsers author;

    public final StringPath content = createString("content");

    public final DateTimePath<LocalDateTime> createdTimestamp;
    public final StringPath description = createString("description");
    public final BooleanPath isDeleted;
    public final BooleanPath isRelevant;
    public final DateTimePath<LocalDateTime> modifiedTimestamp;
    public final QSysUsers modifier;
    public final StringPath name;

    public final QSysDictContactType sysDictContactType;
    public final NumberPath<Long> uniqueId;
    public final QSysUsers user;
    public final ComparablePath<UUID> uuid;

    public QSysUsersContact(String variable) {
        this(SysUsersContact.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSysUsersContact(Path<? extends SysUsersContact> path) {
        // PathInits.getFor chooses the inits from the path's metadata, so a path that is not a
        // root variable may be initialized differently from INITS.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSysUsersContact(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSysUsersContact(PathMetadata metadata, PathInits inits) {
        this(SysUsersContact.class, metadata, inits);
    }

    public QSysUsersContact(Class<? extends SysUsersContact> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        // This is null when inits does not mark the property, so code that walks into the contact
        // type from a nested path must expect null.
        this.sysDictContactType = inits.isInitialized("sysDictContactType") ? new QSysDictContactType(forProperty("sysDictContactType")) : null;
        this.uniqueId = _super.uniqueId;
        // The user path gets its own nested inits from inits.get("user"), which limits how deep
        // its associations are built; author and modifier are taken from _super instead.
        this.user = inits.isInitialized("user") ? new QSysUsers(forProperty("user"), inits.get("user")) : null;
        this.uuid = _super.uuid;
    }

}
