/*
 * Typed Querydsl paths for SysLinkFunctionsRolesGb, which references a SysCatRoles and a
 * SysFunctions and carries a description. Its identity path comes from a QBaseModelLink created
 * over this object. The two references are built only when the PathInits name them.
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
 * is A QSysLinkFunctionsRolesGb object mapped by Querydsl.
 */
public class QSysLinkFunctionsRolesGb extends EntityPathBase<SysLinkFunctionsRolesGb> {

    private static final long serialVersionUID = -1143738361L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSysLinkFunctionsRolesGb sysLinkFunctionsRolesGb = new QSysLinkFunctionsRolesGb("sysLinkFunctionsRolesGb");

    /**
     * Created in a field initializer from this, which runs after the superclass constructor
     * returns; uniqueId below reads it, so it must stay declared above uniqueId or that read hits
     * null.
     */
    public final QBaseModelLink _super = new QBaseModelLink(this);

    public final StringPath description = createString("description");

    public final QSysCatRoles sysCatRole;

    public final QSysFunctions sysFunctions;

    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public QSysLinkFunctionsRolesGb(String variable) {
        this(SysLinkFunctionsRolesGb.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSysLinkFunctionsRolesGb(Path<? extends SysLinkFunctionsRolesGb> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSysLinkFunctionsRolesGb(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSysLinkFunctionsRolesGb(PathMetadata metadata, PathInits inits) {
        this(SysLinkFunctionsRolesGb.class, metadata, inits);
    }

    public QSysLinkFunctionsRolesGb(Class<? extends SysLinkFunctionsRolesGb> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Both references use the constructor without inits, since QSysCatRoles and QSysFunctions
        // create all their paths directly; each is null whenever inits omits its property.
        this.sysCatRole = inits.isInitialized("sysCatRole") ? new QSysCatRoles(forProperty("sysCatRole")) : null;
        this.sysFunctions = inits.isInitialized("sysFunctions") ? new QSysFunctions(forProperty("sysFunctions")) : null;
    }

}
