/*
 * Typed Querydsl paths for SysAuthen, used to build predicates, joins and sorts on its properties.
 * Audit and identity paths come from a QBaseModelEntity built on this object's own metadata and
 * are copied into fields. The authentication type and user references exist only as deep as the
 * PathInits allow and are null otherwise.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.QBaseModelEntity;
import com.prinelix.hram.model.entity.sys_.dict.QSysDictAuthenType;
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
 * is A QSysAuthen object mapped by Querydsl.
 */
public class QSysAuthen extends EntityPathBase<SysAuthen> {

    private static final long serialVersionUID = -159181855L;

    /**
     * DIRECT2 gives reference properties a path object down to two levels below the root; anything
     * deeper is left null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root whose variable is named sysAuthen; a query that uses the entity twice, as in a
     * self-join, needs a second instance with another name.
     */
    public static final QSysAuthen sysAuthen = new QSysAuthen("sysAuthen");

    public final QBaseModelEntity _super;

    public final QSysUsers author;

    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final DateTimePath<java.time.LocalDateTime> expireTimestamp = createDateTime("expireTimestamp", java.time.LocalDateTime.class);

    //inherited
    public final BooleanPath isDeleted;

    public final BooleanPath isRelevant;

    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    //inherited
    public final StringPath name;

    public final DateTimePath<java.time.LocalDateTime> startTimestamp = createDateTime("startTimestamp", java.time.LocalDateTime.class);

    public final QSysDictAuthenType sysDictAuthenType;

    public final QSysUsers sysUser;

    public final NumberPath<Long> uniqueId;

    public final ComparablePath<java.util.UUID> uuid;

    public QSysAuthen(String variable) {
        this(SysAuthen.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSysAuthen(Path<? extends SysAuthen> path) {
        // Takes inits from the path's metadata rather than INITS directly, so a path nested under
        // a parent gets a depth suited to that position.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSysAuthen(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSysAuthen(PathMetadata metadata, PathInits inits) {
        this(SysAuthen.class, metadata, inits);
    }

    public QSysAuthen(Class<? extends SysAuthen> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Built on the same metadata as this object, so author, name and the rest address
        // properties of this same query variable, not a separate one.
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        // Null when inits does not name this property, and dereferencing it then throws
        // NullPointerException, so reach it through a join alias instead.
        this.sysDictAuthenType = inits.isInitialized("sysDictAuthenType") ? new QSysDictAuthenType(forProperty("sysDictAuthenType")) : null;
        // Hands the nested inits on, so each level of nesting uses up one level of the remaining
        // depth.
        this.sysUser = inits.isInitialized("sysUser") ? new QSysUsers(forProperty("sysUser"), inits.get("sysUser")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
