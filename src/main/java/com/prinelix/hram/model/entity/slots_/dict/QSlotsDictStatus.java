package com.prinelix.hram.model.entity.slots_.dict;

import com.prinelix.hram.model.enums.DictSlotStatus;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;

import javax.annotation.Generated;

/**
 * QSlotsDictStatus is a Querydsl query type for SlotsDictStatus
 */
@Generated("com.querydsl.codegen.EntitySerializer")
public class QSlotsDictStatus extends EntityPathBase<SlotsDictStatus> {

    private static final long serialVersionUID = -732921910L;

    public static final QSlotsDictStatus slotsDictStatus = new QSlotsDictStatus("slotsDictStatus");

    public final MapPath<Object, DictSlotStatus, EnumPath<DictSlotStatus>> enumMap = this.<Object, DictSlotStatus, EnumPath<DictSlotStatus>>createMap("enumMap", Object.class, DictSlotStatus.class, EnumPath.class);

    public QSlotsDictStatus(String variable) {
        super(SlotsDictStatus.class, PathMetadataFactory.forVariable(variable));
    }

    public QSlotsDictStatus(Path<? extends SlotsDictStatus> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSlotsDictStatus(PathMetadata metadata) {
        super(SlotsDictStatus.class, metadata);
    }

}
