/*
 * Builds Querydsl paths for MessageObject, so that queries over messages are type-safe. The static
 * root gives a ready alias, and the constructors build an instance for any variable, path or
 * metadata. Shared columns are not created here but copied from a QBaseModelObject built on the
 * same metadata and inits, so both objects hand out identical path instances. The association
 * paths type and user exist only when the PathInits passed in mark them initialized. Otherwise
 * they stay null, and dereferencing them throws NullPointerException.
 */
package com.prinelix.hram.model.entity.message_;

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
 * QMessageObject is a Querydsl query type for MessageObject
 */
public class QMessageObject extends EntityPathBase<MessageObject> {

    private static final long serialVersionUID = -574224625L;

    /**
     * DIRECT2 initializes associations two levels down from a root, so messageObject.user is
     * ready, along with that user's direct associations, while longer chains need explicit
     * PathInits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root alias; a query that joins messages to messages needs a second instance built
     * with another variable name.
     */
    public static final QMessageObject messageObject = new QMessageObject("messageObject");

    public final QBaseModelObject _super;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    //inherited
    public final BooleanPath isDeleted;

    //inherited
    public final BooleanPath isRelevant;

    public final BooleanPath isRead = createBoolean("isRead");

    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers modifier;

    public final StringPath text = createString("text");

    public final com.prinelix.hram.model.entity.message_.dict.QMessageDictType type;

    //inherited
    public final NumberPath<Long> uniqueId;

    public final com.prinelix.hram.model.entity.sys_.QSysUsers user;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QMessageObject(String variable) {
        this(MessageObject.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QMessageObject(Path<? extends MessageObject> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QMessageObject(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMessageObject(PathMetadata metadata, PathInits inits) {
        this(MessageObject.class, metadata, inits);
    }

    public QMessageObject(Class<? extends MessageObject> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // _super is created before any inherited field is assigned because those assignments read
        // from it; giving it the same type, metadata and inits makes its paths render against this
        // entity's alias.
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = this._super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        // QMessageDictType takes no inits, so only the property metadata is passed and its enumMap
        // path is always present once type itself is initialized.
        this.type = inits.isInitialized("type") ? new com.prinelix.hram.model.entity.message_.dict.QMessageDictType(forProperty("type")) : null;
        this.uniqueId = _super.uniqueId;
        // inits.get("user") passes down the remaining depth, so each nesting level uses up one
        // level of the DIRECT2 budget.
        this.user = inits.isInitialized("user") ? new com.prinelix.hram.model.entity.sys_.QSysUsers(forProperty("user"), inits.get("user")) : null;
        this.uuid = _super.uuid;
    }

}
