package com.prinelix.hram.model.entity.structure_;

import com.prinelix.hram.model.entity.QBaseModelObject;
import com.prinelix.hram.model.entity.structure_.dict.QStructureDictActivity;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictActivity;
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
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.core.types.dsl.TimePath;

import javax.annotation.Generated;

/**
 * QStructureHram is a Querydsl query type for StructureHram
 */
@Generated("com.querydsl.codegen.EntitySerializer")
public class QStructureHram extends EntityPathBase<StructureHram> {

    private static final long serialVersionUID = 1811448070L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QStructureHram structureHram = new QStructureHram("structureHram");

    public final QBaseModelObject _super;

    public final SetPath<StructureDictActivity, QStructureDictActivity> activities = this.<StructureDictActivity, QStructureDictActivity>createSet("activities", StructureDictActivity.class, QStructureDictActivity.class, PathInits.DIRECT2);

    // inherited
    public final QSysUsers author;

    public final StringPath contacts = createString("contacts");

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final StringPath description = createString("description");

    public final TimePath<java.time.LocalTime> finishWorkTime = createTime("finishWorkTime", java.time.LocalTime.class);

    public final StringPath history = createString("history");

    // inherited
    public final BooleanPath isDeleted;

    // inherited
    public final BooleanPath isRelevant;

    public final QStructureMember member;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    // inherited
    public final QSysUsers modifier;

    public final StringPath photo = createString("photo");

    public final StringPath religion = createString("religion");

    public final TimePath<java.time.LocalTime> startWorkTime = createTime("startWorkTime", java.time.LocalTime.class);

    // inherited
    public final NumberPath<Long> uniqueId;

    // inherited
    public final ComparablePath<java.util.UUID> uuid;

    public final BooleanPath visiblePriests = createBoolean("visiblePriests");

    public final StringPath webUrl = createString("webUrl");

    public QStructureHram(String variable) {
        this(StructureHram.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QStructureHram(Path<? extends StructureHram> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QStructureHram(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QStructureHram(PathMetadata metadata, PathInits inits) {
        this(StructureHram.class, metadata, inits);
    }

    public QStructureHram(Class<? extends StructureHram> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.member = inits.isInitialized("member") ? new QStructureMember(forProperty("member"), inits.get("member")) : null;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
