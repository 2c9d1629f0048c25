package com.prinelix.hram.model.entity.structure_;

import com.prinelix.hram.model.entity.QBaseModelLink;
import com.prinelix.hram.model.entity.sys_.QSysUsers;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DatePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import javax.annotation.Generated;

/**
 * QStructureLinkUsersDutyGb is a Querydsl query type for StructureLinkUsersDutyGb
 */
@Generated("com.querydsl.codegen.EntitySerializer")
public class QStructureLinkUsersDutyGb extends EntityPathBase<StructureLinkUsersDutyGb> {

    private static final long serialVersionUID = 1270660559L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QStructureLinkUsersDutyGb structureLinkUsersDutyGb = new QStructureLinkUsersDutyGb("structureLinkUsersDutyGb");

    public final QBaseModelLink _super = new QBaseModelLink(this);

    public final DatePath<java.time.LocalDate> date = createDate("date", java.time.LocalDate.class);

    public final StringPath description = createString("description");

    public final QStructureHram hram;

    //inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public final QSysUsers user;

    public QStructureLinkUsersDutyGb(String variable) {
        this(StructureLinkUsersDutyGb.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QStructureLinkUsersDutyGb(Path<? extends StructureLinkUsersDutyGb> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QStructureLinkUsersDutyGb(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QStructureLinkUsersDutyGb(PathMetadata metadata, PathInits inits) {
        this(StructureLinkUsersDutyGb.class, metadata, inits);
    }

    public QStructureLinkUsersDutyGb(Class<? extends StructureLinkUsersDutyGb> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.hram = inits.isInitialized("hram") ? new QStructureHram(forProperty("hram"), inits.get("hram")) : null;
        this.user = inits.isInitialized("user") ? new QSysUsers(forProperty("user"), inits.get("user")) : null;
    }

}
