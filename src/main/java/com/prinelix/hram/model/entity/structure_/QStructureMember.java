package com.prinelix.hram.model.entity.structure_;

import com.prinelix.hram.model.entity.QBaseModelEntity;
import com.prinelix.hram.model.entity.structure_.dict.QStructureDictMetro;
import com.prinelix.hram.model.entity.structure_.dict.QStructureDictTown;
import com.prinelix.hram.model.entity.structure_.dict.QStructureDictType;
import com.prinelix.hram.model.entity.sys_.QSysUsers;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import javax.annotation.Generated;

/**
 * QStructureMember is a Querydsl query type for StructureMember
 */
@Generated("com.querydsl.codegen.EntitySerializer")
public class QStructureMember extends EntityPathBase<StructureMember> {

    private static final long serialVersionUID = 1471330538L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QStructureMember structureMember = new QStructureMember("structureMember");

    public final QBaseModelEntity _super;

    public final StringPath address = createString("address");

    // inherited
    public final QSysUsers author;

    public final StringPath coordination = createString("coordination");

    public final NumberPath<Double> coordinationLatitude = createNumber("coordinationLatitude", Double.class);

    public final NumberPath<Double> coordinationLongtitude = createNumber("coordinationLongtitude", Double.class);

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    // inherited
    public final BooleanPath isDeleted;

    // inherited
    public final BooleanPath isRelevant;

    public final StringPath label = createString("label");

    public final QStructureDictMetro metro;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    // inherited
    public final QSysUsers modifier;

    // inherited
    public final StringPath name;

    public final QStructureMember parentId;

    public final QStructureDictTown town;

    public final QStructureDictType type;

    // inherited
    public final NumberPath<Long> uniqueId;

    // inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QStructureMember(String variable) {
        this(StructureMember.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QStructureMember(Path<? extends StructureMember> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QStructureMember(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QStructureMember(PathMetadata metadata, PathInits inits) {
        this(StructureMember.class, metadata, inits);
    }

    public QStructureMember(Class<? extends StructureMember> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.metro = inits.isInitialized("metro") ? new QStructureDictMetro(forProperty("metro"), inits.get("metro")) : null;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        this.parentId = inits.isInitialized("parentId") ? new QStructureMember(forProperty("parentId"), inits.get("parentId")) : null;
        this.town = inits.isInitialized("town") ? new QStructureDictTown(forProperty("town")) : null;
        this.type = inits.isInitialized("type") ? new QStructureDictType(forProperty("type")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
