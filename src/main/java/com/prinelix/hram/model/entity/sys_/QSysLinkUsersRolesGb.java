/*
 * Typed Querydsl paths for SysLinkUsersRolesGb, which references a SysUsers and a SysCatRoles and
 * carries a description. Its identity comes from QBaseModelLink, and its references are built
 * according to PathInits.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.QBaseModelLink;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * is A QSysLinkUsersRolesGb object mapped by Querydsl.
 */
public class QSysLinkUsersRolesGb extends EntityPathBase<SysLinkUsersRolesGb> {

    private static final long serialVersionUID = -191092230L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSysLinkUsersRolesGb sysLinkUsersRolesGb = new QSysLinkUsersRolesGb("sysLinkUsersRolesGb");

    /**
     * Must be declared before uniqueId, whose initializer reads it, because field initializers run
     * in textual order.
     */
    public final QBaseModelLink _super = new QBaseModelLink(this);

    public final StringPath description = createString("description");

    public final QSysCatRoles sysCatRole;

    public final QSysUsers sysUser;

    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public QSysLinkUsersRolesGb(String variable) {
        this(SysLinkUsersRolesGb.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSysLinkUsersRolesGb(Path<? extends SysLinkUsersRolesGb> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSysLinkUsersRolesGb(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSysLinkUsersRolesGb(PathMetadata metadata, PathInits inits) {
        this(SysLinkUsersRolesGb.class, metadata, inits);
    }

    public QSysLinkUsersRolesGb(Class<? extends SysLinkUsersRolesGb> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.sysCatRole = inits.isInitialized("sysCatRole") ? new QSysCatRoles(forProperty("sysCatRole")) : null;
        // Unlike sysCatRole, the user reference receives the child inits, because QSysUsers has
        // references of its own whose creation depends on the remaining depth.
        this.sysUser = inits.isInitialized("sysUser") ? new QSysUsers(forProperty("sysUser"), inits.get("sysUser")) : null;
    }

}
