/*
 * Querydsl query type for StructureDictType, structured like QStructureDictActivity but typed to
 * the DictStrType enum. It offers a static root instance and an enumMap map path. Its constructors
 * accept a variable name, an existing path or bare metadata.
 */
package com.prinelix.hram.model.entity.structure_.dict;

import com.prinelix.hram.model.enums.DictStrType;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;

/**
 * QStructureDictType is a Querydsl query type for StructureDictType
 */
public class QStructureDictType extends EntityPathBase<StructureDictType> {

    private static final long serialVersionUID = -2041178994L;

    /**
     * Shared root aliased structureDictType, the usual entry point for queries.
     */
    public static final QStructureDictType structureDictType = new QStructureDictType("structureDictType");

    /**
     * Only the map values are typed as DictStrType; keys stay untyped Object paths.
     */
    public final MapPath<Object, DictStrType, EnumPath<DictStrType>> enumMap = this.<Object, DictStrType, EnumPath<DictStrType>>createMap("enumMap", Object.class, DictStrType.class, EnumPath.class);

    public QStructureDictType(String variable) {
        super(StructureDictType.class, PathMetadataFactory.forVariable(variable));
    }

    public QStructureDictType(Path<? extends StructureDictType> path) {
        super(path.getType(), path.getMetadata());
    }

    public QStructureDictType(PathMetadata metadata) {
        super(StructureDictType.class, metadata);
    }

}
