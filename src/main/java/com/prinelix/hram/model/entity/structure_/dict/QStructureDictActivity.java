/*
 * Querydsl query type for StructureDictActivity, used to build type-checked queries against that
 * entity. The static instance is a ready-made query root. The only property it exposes is enumMap,
 * a map path whose values are DictActivity enum paths. The three constructors differ only in where
 * the path's type and metadata come from.
 */
package com.prinelix.hram.model.entity.structure_.dict;

import com.prinelix.hram.model.enums.DictActivity;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;

/**
 * QStructureDictActivity is a Querydsl query type for StructureDictActivity
 */
public class QStructureDictActivity extends EntityPathBase<StructureDictActivity> {

    private static final long serialVersionUID = 1388359267L;

    /**
     * Shared root path with the alias structureDictActivity; construct a new instance when one
     * query needs the entity twice under different aliases.
     */
    public static final QStructureDictActivity structureDictActivity = new QStructureDictActivity("structureDictActivity");

    /**
     * Keys are typed as plain Object, so only the values carry the DictActivity type in
     * expressions.
     */
    public final MapPath<Object, DictActivity, EnumPath<DictActivity>> enumMap = this.<Object, DictActivity, EnumPath<DictActivity>>createMap("enumMap", Object.class, DictActivity.class, EnumPath.class);

    public QStructureDictActivity(String variable) {
        super(StructureDictActivity.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from an existing path, which keeps a subtype's class instead of
     * forcing StructureDictActivity.
     */
    public QStructureDictActivity(Path<? extends StructureDictActivity> path) {
        super(path.getType(), path.getMetadata());
    }

    public QStructureDictActivity(PathMetadata metadata) {
        super(StructureDictActivity.class, metadata);
    }

}
