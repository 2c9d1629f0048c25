/*
 * Builds Querydsl paths for the MessageDictType entity, exposing only its enumMap property. With
 * no associations, it needs no PathInits and can be built from bare property metadata, as
 * QMessageObject does for its type path.
 */
package com.prinelix.hram.model.entity.message_.dict;

import com.prinelix.hram.model.enums.MessageDictTypeEnum;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;

/**
 * QMessageDictType is a Querydsl query type for MessageDictType
 */
public class QMessageDictType extends EntityPathBase<MessageDictType> {

    private static final long serialVersionUID = 1028125110L;

    public static final QMessageDictType messageDictType = new QMessageDictType("messageDictType");

    /**
     * Keys are typed as Object and values as MessageDictTypeEnum, so enumMap.get(key) yields an
     * EnumPath that can be compared with enum constants in a predicate.
     */
    public final MapPath<Object, MessageDictTypeEnum, EnumPath<MessageDictTypeEnum>> enumMap = this.<Object, MessageDictTypeEnum, EnumPath<MessageDictTypeEnum>>createMap("enumMap", Object.class, MessageDictTypeEnum.class, EnumPath.class);

    public QMessageDictType(String variable) {
        super(MessageDictType.class, PathMetadataFactory.forVariable(variable));
    }

    public QMessageDictType(Path<? extends MessageDictType> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMessageDictType(PathMetadata metadata) {
        super(MessageDictType.class, metadata);
    }

}
