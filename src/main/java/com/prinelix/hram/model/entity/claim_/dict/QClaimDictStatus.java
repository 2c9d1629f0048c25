/*
 * Querydsl query type for the ClaimDictStatus entity, used to build type-safe queries against it.
 * The static claimDictStatus instance is the ready-made root with alias "claimDictStatus". The
 * three constructors build a root from a variable name, reuse the type and metadata of an existing
 * path, or attach under given metadata.
 */
package com.prinelix.hram.model.entity.claim_.dict;

import com.prinelix.hram.model.enums.DictClaimStatus;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;

/**
 * QClaimDictStatus is a Querydsl query type for ClaimDictStatus
 */
public class QClaimDictStatus extends EntityPathBase<ClaimDictStatus> {

    private static final long serialVersionUID = -125749288L;

    public static final QClaimDictStatus claimDictStatus = new QClaimDictStatus("claimDictStatus");

    /**
     * Map path over the entity's enumMap: keys typed only as Object and values as DictClaimStatus,
     * each value exposed as an EnumPath in query expressions.
     */
    public final MapPath<Object, DictClaimStatus, com.querydsl.core.types.dsl.EnumPath<DictClaimStatus>> enumMap = this.<Object, DictClaimStatus, com.querydsl.core.types.dsl.EnumPath<DictClaimStatus>>createMap("enumMap", Object.class, DictClaimStatus.class, com.querydsl.core.types.dsl.EnumPath.class);

    public QClaimDictStatus(String variable) {
        super(ClaimDictStatus.class, PathMetadataFactory.forVariable(variable));
    }

    public QClaimDictStatus(Path<? extends ClaimDictStatus> path) {
        super(path.getType(), path.getMetadata());
    }

    public QClaimDictStatus(PathMetadata metadata) {
        super(ClaimDictStatus.class, metadata);
    }

}
