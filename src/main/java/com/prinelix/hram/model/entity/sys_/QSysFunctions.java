/*
 * Typed Querydsl paths for SysFunctions; its only property path is enumMap, so it has no
 * references to initialize and no PathInits.
 */
package com.prinelix.hram.model.entity.sys_;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;

/**
 * is A QSysFunctions object mapped by Querydsl.
 */
public class QSysFunctions extends EntityPathBase<SysFunctions> {

    private static final long serialVersionUID = 2145495563L;

    public static final QSysFunctions sysFunctions = new QSysFunctions("sysFunctions");

    /**
     * Map path with Object keys and DictSysFunctions values; reading a value, for example through
     * get(key), yields an EnumPath, so conditions compare against enum constants.
     */
    public final MapPath<Object, com.prinelix.hram.model.enums.DictSysFunctions, EnumPath<com.prinelix.hram.model.enums.DictSysFunctions>> enumMap = this.<Object, com.prinelix.hram.model.enums.DictSysFunctions, EnumPath<com.prinelix.hram.model.enums.DictSysFunctions>>createMap("enumMap", Object.class, com.prinelix.hram.model.enums.DictSysFunctions.class, EnumPath.class);

    public QSysFunctions(String variable) {
        super(SysFunctions.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysFunctions(Path<? extends SysFunctions> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysFunctions(PathMetadata metadata) {
        super(SysFunctions.class, metadata);
    }

}
