package com.prinelix.hram.model.entity.structure_;

import com.prinelix.hram.model.entity.QBaseModelLink;
import com.prinelix.hram.model.entity.structure_.dict.QStructureDictActivity;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import javax.annotation.Generated;

/**
 * QStructureLinkHramActivityGb is a Querydsl query type for StructureLinkHramActivityGb
 */
@Generated("com.querydsl.codegen.EntitySerializer")
public class QStructureLinkHramActivityGb extends EntityPathBase<StructureLinkHramActivityGb> {

    private static final long serialVersionUID = -1073866614L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QStructureLinkHramActivityGb structureLinkHramActivityGb = new QStructureLinkHramActivityGb("structureLinkHramActivityGb");

    public final QBaseModelLink _super = new QBaseModelLink(this);

    public final QStructureDictActivity activity;

    public final StringPath description = createString("description");

    public final QStructureHram hram;

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public QStructureLinkHramActivityGb(String variable) {
        this(StructureLinkHramActivityGb.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QStructureLinkHramActivityGb(Path<? extends StructureLinkHramActivityGb> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QStructureLinkHramActivityGb(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QStructureLinkHramActivityGb(PathMetadata metadata, PathInits inits) {
        this(StructureLinkHramActivityGb.class, metadata, inits);
    }

    public QStructureLinkHramActivityGb(Class<? extends StructureLinkHramActivityGb> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.activity = inits.isInitialized("activity") ? new QStructureDictActivity(forProperty("activity")) : null;
        this.hram = inits.isInitialized("hram") ? new QStructureHram(forProperty("hram"), inits.get("hram")) : null;
    }

}
