/*
 * Represents CalendarHram rows as Querydsl paths: a LocalDate date, a description and a nested
 * hram path to a structure member, on top of the shared fields of QBaseModelObject. The
 * three-argument constructor, reached by all the others, first lets EntityPathBase register the
 * metadata. It then builds _super with the same arguments, copies its paths, and finally creates
 * hram only if the inits allow. Queries use the static calendarHram or a new named instance as the
 * root.
 */
package com.prinelix.hram.model.entity.calendar_;

import com.prinelix.hram.model.entity.QBaseModelObject;
import com.prinelix.hram.model.entity.structure_.QStructureMember;
import com.prinelix.hram.model.entity.sys_.QSysUsers;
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
import com.querydsl.core.types.dsl.StringPath;

/**
 * QCalendarHram is a Querydsl query type for CalendarHram
 */
public class QCalendarHram extends EntityPathBase<CalendarHram> {

    private static final long serialVersionUID = 1151030880;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Root instance built with INITS; it is declared after INITS so that value is already set when
     * this runs.
     */
    public static final QCalendarHram calendarHram = new QCalendarHram("calendarHram");

    public final QBaseModelObject _super;

    public final QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    public final DatePath<java.time.LocalDate> date = createDate("date", java.time.LocalDate.class);

    public final StringPath description = createString("description");

    /**
     * Path into the related StructureMember; null when the inits passed to the constructor leave
     * hram uninitialized.
     */
    public final QStructureMember hram;

    //inherited
    public final BooleanPath isDeleted;

    //inherited
    public final BooleanPath isRelevant;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifiedTimestamp;

    public final QSysUsers modifier;

    //inherited
    public final NumberPath<Long> uniqueId;

    //inherited
    public final ComparablePath<java.util.UUID> uuid;

    public QCalendarHram(String variable) {
        this(CalendarHram.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCalendarHram(Path<? extends CalendarHram> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCalendarHram(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCalendarHram(PathMetadata metadata, PathInits inits) {
        this(CalendarHram.class, metadata, inits);
    }

    public QCalendarHram(Class<? extends CalendarHram> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        // forProperty("hram") makes child metadata under this path, and inits.get("hram") hands
        // QStructureMember the remaining depth for its own nested paths.
        this.hram = inits.isInitialized("hram") ? new QStructureMember(forProperty("hram"), inits.get("hram")) : null;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
