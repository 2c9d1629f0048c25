/*
 * Builds typed Querydsl paths over the ClaimLinkUsersPerformerGb entity, so queries can filter and
 * join on its performer, claim and hram links and on uniqueId. Every constructor ends in the last
 * one, which registers the path and then creates each association path only when the PathInits
 * allow it.
 */
package com.prinelix.hram.model.entity.claim_;

import com.prinelix.hram.model.entity.QBaseModelLink;
import com.prinelix.hram.model.entity.structure_.QStructureMember;
import com.prinelix.hram.model.entity.sys_.QSysUsers;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QClaimLinkUsersPerformerGb is a Querydsl query type for ClaimLinkUsersPerformerGb
 */
public class QClaimLinkUsersPerformerGb extends EntityPathBase<ClaimLinkUsersPerformerGb> {

    private static final long serialVersionUID = 560946795L;

    /**
     * DIRECT2 initializes the direct associations and, through them, one further level, so a root
     * path gets claim, hram and performer, each with the next level's inits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QClaimLinkUsersPerformerGb claimLinkUsersPerformerGb = new QClaimLinkUsersPerformerGb("claimLinkUsersPerformerGb");

    /**
     * Built on this path itself, so uniqueId below refers to the same query alias as the other
     * fields rather than to a separate one.
     */
    public final QBaseModelLink _super = new QBaseModelLink(this);

    public final QClaimObject claim;

    public final QStructureMember hram;

    public final QSysUsers performer;

    // inherited
    public final NumberPath<Long> uniqueId = _super.uniqueId;

    public QClaimLinkUsersPerformerGb(String variable) {
        this(ClaimLinkUsersPerformerGb.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QClaimLinkUsersPerformerGb(Path<? extends ClaimLinkUsersPerformerGb> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QClaimLinkUsersPerformerGb(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QClaimLinkUsersPerformerGb(PathMetadata metadata, PathInits inits) {
        this(ClaimLinkUsersPerformerGb.class, metadata, inits);
    }

    public QClaimLinkUsersPerformerGb(Class<? extends ClaimLinkUsersPerformerGb> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // An association that the inits leave out stays null, so chaining through it throws
        // NullPointerException instead of producing a join path.
        this.claim = inits.isInitialized("claim") ? new QClaimObject(forProperty("claim"), inits.get("claim")) : null;
        this.hram = inits.isInitialized("hram") ? new QStructureMember(forProperty("hram"), inits.get("hram")) : null;
        this.performer = inits.isInitialized("performer") ? new QSysUsers(forProperty("performer"), inits.get("performer")) : null;
    }

}
