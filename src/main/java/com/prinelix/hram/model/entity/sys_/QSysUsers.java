/*
 * Typed Querydsl paths for SysUsers: names, dates, notification flags and a photo, plus links to
 * roles, claims, slot reservations, a structure member, two dictionary entries and two sets of
 * other users. Audit and identity paths come from a QBaseModelEntity on the same metadata.
 * Single-valued references are built only when the PathInits name them. Collection paths always
 * exist and create their element paths when used.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.QBaseModelEntity;
import com.prinelix.hram.model.entity.claim_.ClaimLinkUsersPerformerGb;
import com.prinelix.hram.model.entity.claim_.QClaimLinkUsersPerformerGb;
import com.prinelix.hram.model.entity.structure_.QStructureMember;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.DatePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * is A QSysUsers object mapped by Querydsl.
 */
public class QSysUsers extends EntityPathBase<SysUsers> {

    private static final long serialVersionUID = -956569480L;

    /**
     * Limits nested single-valued paths to two levels below the root, which bounds how many
     * QSysUsers and other path objects one root creates.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root named sysUsers; self-relations such as subUsers need a separately named
     * instance to join against.
     */
    public static final QSysUsers sysUsers = new QSysUsers("sysUsers");

    public final QBaseModelEntity _super;

    public final StringPath accost = createString("accost");

    public final QSysUsers author;

    public final DatePath<java.time.LocalDate> birthday = createDate("birthday", java.time.LocalDate.class);

    /**
     * Collection paths are created regardless of inits; DIRECT2 here sets the depth of the element
     * path each set creates when it is joined or queried with any().
     */
    public final SetPath<SysCatRoles, QSysCatRoles> catRoles = this.<SysCatRoles, QSysCatRoles>createSet("catRoles", SysCatRoles.class, QSysCatRoles.class, PathInits.DIRECT2);

    public final SetPath<ClaimLinkUsersPerformerGb, QClaimLinkUsersPerformerGb> claims = this.<ClaimLinkUsersPerformerGb, QClaimLinkUsersPerformerGb>createSet("claims", ClaimLinkUsersPerformerGb.class, QClaimLinkUsersPerformerGb.class, PathInits.DIRECT2);

    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final StringPath firstname = createString("firstname");

    public final StringPath fullname = createString("fullname");

    public final DatePath<java.time.LocalDate> hirotonyday = createDate("hirotonyday", java.time.LocalDate.class);

    public final BooleanPath isActiveLogin = createBoolean("isActiveLogin");

    public final BooleanPath isCheckPersonalData = createBoolean("isCheckPersonalData");

    //inherited
    public final BooleanPath isDeleted;

    public final BooleanPath isRelevant;

    public final BooleanPath isSendEmail = createBoolean("isSendEmail");

    public final BooleanPath isSendMessage = createBoolean("isSendMessage");

    public final QStructureMember member;

    public final StringPath middlename = createString("middlename");

    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    //inherited
    public final StringPath name;

    /**
     * overUsers and subUsers are both sets of SysUsers on different properties, so joining both in
     * one query needs two distinct QSysUsers aliases.
     */
    public final SetPath<SysUsers, QSysUsers> overUsers = this.<SysUsers, QSysUsers>createSet("overUsers", SysUsers.class, QSysUsers.class, PathInits.DIRECT2);

    public final StringPath photo = createString("photo");

    public final com.prinelix.hram.model.entity.sys_.dict.QSysDictSan sanRef;

    public final SetPath<com.prinelix.hram.model.entity.slots_.SlotsReservation, com.prinelix.hram.model.entity.slots_.QSlotsReservation> slotsReservations = this.<com.prinelix.hram.model.entity.slots_.SlotsReservation, com.prinelix.hram.model.entity.slots_.QSlotsReservation>createSet("slotsReservations", com.prinelix.hram.model.entity.slots_.SlotsReservation.class, com.prinelix.hram.model.entity.slots_.QSlotsReservation.class, PathInits.DIRECT2);

    public final com.prinelix.hram.model.entity.sys_.dict.QSysDictSpecialization specializationRef;

    public final SetPath<SysUsers, QSysUsers> subUsers = this.<SysUsers, QSysUsers>createSet("subUsers", SysUsers.class, QSysUsers.class, PathInits.DIRECT2);

    public final StringPath surname = createString("surname");

    public final StringPath surnameInitials = createString("surnameInitials");

    public final NumberPath<Long> uniqueId;

    public final ComparablePath<java.util.UUID> uuid;

    public QSysUsers(String variable) {
        this(SysUsers.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSysUsers(Path<? extends SysUsers> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSysUsers(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSysUsers(PathMetadata metadata, PathInits inits) {
        this(SysUsers.class, metadata, inits);
    }

    /**
     * Runs after all field initializers, so the plain properties above already exist; only the
     * base-entity paths and the three references built here depend on inits, and _super has to
     * come first because the copied fields read it.
     */
    public QSysUsers(Class<? extends SysUsers> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelEntity(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        // Only member gets the child inits; sanRef and specializationRef use the one-argument
        // constructor, which takes no inits.
        this.member = inits.isInitialized("member") ? new QStructureMember(forProperty("member"), inits.get("member")) : null;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.name = _super.name;
        this.sanRef = inits.isInitialized("sanRef") ? new com.prinelix.hram.model.entity.sys_.dict.QSysDictSan(forProperty("sanRef")) : null;
        this.specializationRef = inits.isInitialized("specializationRef") ? new com.prinelix.hram.model.entity.sys_.dict.QSysDictSpecialization(forProperty("specializationRef")) : null;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
