/*
 * Querydsl path model for SysDictAuthenType entities, used to build type-checked query predicates
 * against them. The static instance is the default alias, and the three constructors build an
 * aliased root, a copy of another path, or a path bound to given metadata. Each instance exposes
 * one map property, enumMap, whose values are DictContactType enum paths.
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
 * QSysDictAuthenType is a Querydsl query type for SysDictAuthenType
 */
public class QSysDictAuthenType extends EntityPathBase<SysDictAuthenType> {

    private static final long serialVersionUID = -780709453L;

    /**
     * Shared default alias; a query that joins this entity to itself needs a second instance built
     * with a different variable name.
     */
    public static final QSysDictAuthenType sysDictAuthenType = new QSysDictAuthenType("sysDictAuthenType");

    public final MapPath<Object, DictContactType, EnumPath<DictContactType>> enumMap = this.<Object, DictContactType, EnumPath<DictContactType>>createMap("enumMap", Object.class, DictContactType.class, EnumPath.class);

    public QSysDictAuthenType(String variable) {
        super(SysDictAuthenType.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDictAuthenType(Path<? extends SysDictAuthenType> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDictAuthenType(PathMetadata metadata) {
        super(SysDictAuthenType.class, metadata);
    }

}
