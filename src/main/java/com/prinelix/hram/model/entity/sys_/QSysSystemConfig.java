/*
 * Typed Querydsl paths for SysSystemConfig, a dictionary-style entity with a code, label,
 * description and a valueOfAttribute string. It has no references to initialize, so every path is
 * a field initializer. The inherited ones are read straight from a QBaseModelDictionaryEntity
 * built over this object.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.QBaseModelDictionaryEntity;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * is A QSysSystemConfig object mapped by Querydsl.
 */
public class QSysSystemConfig extends EntityPathBase<SysSystemConfig> {

    private static final long serialVersionUID = 2109557217L;

    public static final QSysSystemConfig sysSystemConfig = new QSysSystemConfig("sysSystemConfig");

    /**
     * Must stay above every inherited field: their initializers read _super, and field
     * initializers run top to bottom, so moving this lower would make them throw
     * NullPointerException.
     */
    public final QBaseModelDictionaryEntity _super = new QBaseModelDictionaryEntity(this);

    //inherited
    public final NumberPath<Long> code = _super.code;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp = _super.createdTimestamp;

    //inherited
    public final StringPath description = _super.description;

    //inherited
    public final BooleanPath isDeleted = _super.isDeleted;

    public final BooleanPath isRelevant = _super.isRelevant;

    //inherited
    public final StringPath label = _super.label;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp = _super.modifiedTimestamp;

    //inherited
    public final StringPath name = _super.name;

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid = _super.uuid;

    /**
     * Created on this object rather than read from _super, unlike the inherited paths above.
     */
    public final StringPath valueOfAttribute = createString("valueOfAttribute");

    public QSysSystemConfig(String variable) {
        super(SysSystemConfig.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysSystemConfig(Path<? extends SysSystemConfig> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysSystemConfig(PathMetadata metadata) {
        super(SysSystemConfig.class, metadata);
    }

}
