/*
 * Querydsl path model for SysDictContactType entities, letting queries reach the entity and its
 * enumMap property through typed paths instead of strings. The static instance is the usual
 * starting point. The constructors supply other instances when a query needs a separate alias or a
 * path chain.
 */
package com.prinelix.hram.model.entity.sys_.dict;

import com.prinelix.hram.model.enums.DictContactType;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;

/**
 * QSysDictContactType is a Querydsl query type for SysDictContactType
 */
public class QSysDictContactType extends EntityPathBase<SysDictContactType> {

    private static final long serialVersionUID = 1305160178L;

    public static final QSysDictContactType sysDictContactType = new QSysDictContactType("sysDictContactType");

    /**
     * Keys are typed only as Object, so comparisons on keys get no type checking, while values
     * compare as DictContactType enum paths.
     */
    public final MapPath<Object, DictContactType, EnumPath<DictContactType>> enumMap = this.<Object, DictContactType, EnumPath<DictContactType>>createMap("enumMap", Object.class, DictContactType.class, EnumPath.class);

    public QSysDictContactType(String variable) {
        super(SysDictContactType.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDictContactType(Path<? extends SysDictContactType> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDictContactType(PathMetadata metadata) {
        super(SysDictContactType.class, metadata);
    }

}
