/*
 * Builds Querydsl paths for MinistrationPerformer, so performer rows can be queried by
 * ministration, user, name and main-performer flag. Shared columns are copied from a
 * QBaseModelObject built on the same metadata and inits. The ministration and performer
 * association paths are created only when the inits mark them, and each receives the remaining
 * depth through inits.get. The ministration path is a full QMinistrationObject, so its hram and
 * objectType paths can also appear, depending on how much depth is left.
 */
package com.prinelix.hram.model.entity.ministration_;

import com.prinelix.hram.model.entity.QBaseModelObject;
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

/**
 * QMinistrationPerformer is a Querydsl query type for MinistrationPerformer
 */
public class QMinistrationPerformer extends EntityPathBase<MinistrationPerformer> {

    private static final long serialVersionUID = 832005354L;

    /**
     * Starting from the root, DIRECT2 marks ministration and performer as initialized and passes
     * one level down. As a result, ministrationPerformer.ministration.hram is available, but going
     * further down that chain requires explicit PathInits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root alias; a second alias, for example for a self-join on the same ministration,
     * needs a new instance built with another variable name.
     */
    public static final QMinistrationPerformer ministrationPerformer = new QMinistrationPerformer("ministrationPerformer");

    public final QBaseModelObject _super;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    //inherited
    public final BooleanPath isDeleted;

    public final BooleanPath isMainPerformer = createBoolean("isMainPerformer");

    //inherited
    public final BooleanPath isRelevant;

    /**
     * This reuses QMinistrationObject, so filters such as ministration.dateTimestamp or
     * ministration.isReport work directly once ministration is initialized.
     */
    public final QMinistrationObject ministration;

    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers modifier;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers performer;

    public final StringPath performerName = createString("performerName");

    //inherited
    public final NumberPath<Long> uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QMinistrationPerformer(String variable) {
        this(MinistrationPerformer.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QMinistrationPerformer(Path<? extends MinistrationPerformer> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QMinistrationPerformer(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMinistrationPerformer(PathMetadata metadata, PathInits inits) {
        this(MinistrationPerformer.class, metadata, inits);
    }

    public QMinistrationPerformer(Class<? extends MinistrationPerformer> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // _super comes first because author, modifier and the other inherited fields below are
        // copied from it; reordering these assignments would leave them null.
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = this._super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        // This is null when the inits exclude ministration. inits.get("ministration") limits how
        // many of QMinistrationObject's own associations are created.
        this.ministration = inits.isInitialized("ministration") ? new QMinistrationObject(forProperty("ministration"), inits.get("ministration")) : null;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        // performer is the SysUsers link; performerName is a separate plain column, so filtering
        // by one does not cover the other.
        this.performer = inits.isInitialized("performer") ? new com.prinelix.hram.model.entity.sys_.QSysUsers(forProperty("performer"), inits.get("performer")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
