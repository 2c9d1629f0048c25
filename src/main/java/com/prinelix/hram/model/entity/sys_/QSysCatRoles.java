/*
 * Typed Querydsl paths for SysCatRoles, exposing its functions collection for joins and any()
 * conditions; it takes no PathInits because it has no single-valued references to build eagerly.
 */
package com.prinelix.hram.model.entity.sys_;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;

/**
 * is A QSysCatRoles object mapped by Querydsl.
 */
public class QSysCatRoles extends EntityPathBase<SysCatRoles> {

    private static final long serialVersionUID = 245490711L;

    public static final QSysCatRoles sysCatRoles = new QSysCatRoles("sysCatRoles");

    /**
     * The element paths of this set are QSysFunctions built with DIRECT2, so a join over functions
     * yields typed function paths.
     */
    public final SetPath<SysFunctions, QSysFunctions> functions = this.<SysFunctions, QSysFunctions>createSet("functions", SysFunctions.class, QSysFunctions.class, PathInits.DIRECT2);

    public QSysCatRoles(String variable) {
        super(SysCatRoles.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysCatRoles(Path<? extends SysCatRoles> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysCatRoles(PathMetadata metadata) {
        super(SysCatRoles.class, metadata);
    }

}
