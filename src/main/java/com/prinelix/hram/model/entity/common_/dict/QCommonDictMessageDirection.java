/*
 * Exposes CommonDictMessageDirection as a Querydsl root path with one property, an enum-valued
 * map. It has no relations, so its constructors take no PathInits and pass only type and metadata
 * to the base class.
 */
package com.prinelix.hram.model.entity.common_.dict;

import com.prinelix.hram.model.enums.DictMessageDirection;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;

/**
 * QCommonDictMessageDirection is a Querydsl query type for CommonDictMessageDirection
 */
public class QCommonDictMessageDirection extends EntityPathBase<CommonDictMessageDirection> {

    private static final long serialVersionUID = 755721080L;

    public static final QCommonDictMessageDirection commonDictMessageDirection = new QCommonDictMessageDirection("commonDictMessageDirection");

    /**
     * Map from Object keys to DictMessageDirection values; enumMap.get(key) returns an EnumPath
     * for that entry, which can be compared against enum constants in a predicate.
     */
    public final MapPath<Object, DictMessageDirection, EnumPath<DictMessageDirection>> enumMap = this.<Object, DictMessageDirection, EnumPath<DictMessageDirection>>createMap("enumMap", Object.class, DictMessageDirection.class, EnumPath.class);

    public QCommonDictMessageDirection(String variable) {
        super(CommonDictMessageDirection.class, PathMetadataFactory.forVariable(variable));
    }

    public QCommonDictMessageDirection(Path<? extends CommonDictMessageDirection> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCommonDictMessageDirection(PathMetadata metadata) {
        super(CommonDictMessageDirection.class, metadata);
    }

}
