/*
 * Querydsl path model for SysDictEventTypes entities, used to form typed predicates over them. Its
 * only property is enumMap, a map whose values are DictEventType enum paths. Instances are either
 * the static default alias or ones built by the constructors.
 */
package com.prinelix.hram.model.entity.sys_.dict;

import com.prinelix.hram.model.enums.DictEventType;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;

/**
 * QSysDictEventTypes is a Querydsl query type for SysDictEventTypes
 */
public class QSysDictEventTypes extends EntityPathBase<SysDictEventTypes> {

    private static final long serialVersionUID = 1984971911L;

    public static final QSysDictEventTypes sysDictEventTypes = new QSysDictEventTypes("sysDictEventTypes");

    public final MapPath<Object, DictEventType, EnumPath<DictEventType>> enumMap = this.<Object, DictEventType, EnumPath<DictEventType>>createMap("enumMap", Object.class, DictEventType.class, EnumPath.class);

    public QSysDictEventTypes(String variable) {
        super(SysDictEventTypes.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from an existing path, so the new instance names the same
     * expression rather than a new root variable.
     */
    public QSysDictEventTypes(Path<? extends SysDictEventTypes> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDictEventTypes(PathMetadata metadata) {
        super(SysDictEventTypes.class, metadata);
    }

}
