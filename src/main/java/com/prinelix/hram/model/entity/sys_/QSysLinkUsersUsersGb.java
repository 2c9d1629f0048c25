/*
 * Typed Querydsl paths for SysLinkUsersUsersGb, which pairs two SysUsers through subUser and
 * sysUser. Each is a separate QSysUsers path on its own property, so a condition on one user does
 * not touch the other even though the type is the same.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.QBaseModelLink;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * is A QSysLinkUsersUsersGb object mapped by Querydsl.
 */
public class QSysLinkUsersUsersGb extends EntityPathBase<SysLinkUsersUsersGb> {

    private static final long serialVersionUID = -1715109243L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSysLinkUsersUsersGb sysLinkUsersUsersGb = new QSysLinkUsersUsersGb("sysLinkUsersUsersGb");

    /**
     * Initialized before uniqueId so that uniqueId can copy its path.
     */
    public final QBaseModelLink _super = new QBaseModelLink(this);

    public final QSysUsers subUser;

    public final QSysUsers sysUser;

    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public QSysLinkUsersUsersGb(String variable) {
        this(SysLinkUsersUsersGb.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSysLinkUsersUsersGb(Path<? extends SysLinkUsersUsersGb> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSysLinkUsersUsersGb(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSysLinkUsersUsersGb(PathMetadata metadata, PathInits inits) {
        this(SysLinkUsersUsersGb.class, metadata, inits);
    }

    public QSysLinkUsersUsersGb(Class<? extends SysLinkUsersUsersGb> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each user path gets the inits nested under its own property name, so the two sides can
        // be built to different depths if a caller's PathInits says so.
        this.subUser = inits.isInitialized("subUser") ? new QSysUsers(forProperty("subUser"), inits.get("subUser")) : null;
        this.sysUser = inits.isInitialized("sysUser") ? new QSysUsers(forProperty("sysUser"), inits.get("sysUser")) : null;
    }

}
