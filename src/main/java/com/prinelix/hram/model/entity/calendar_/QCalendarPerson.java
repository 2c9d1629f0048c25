/*
 * Gives Querydsl paths for CalendarPerson: a date with time of day and a description, plus the
 * common fields from QBaseModelObject. All constructors lead to the three-argument one. It builds
 * _super on the same type, metadata and inits and reuses its paths, so the shared fields are the
 * very objects held by _super. No nested path is created here; inits is only passed on to _super.
 */
package com.prinelix.hram.model.entity.calendar_;

import com.prinelix.hram.model.entity.QBaseModelObject;
import com.prinelix.hram.model.entity.sys_.QSysUsers;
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
 * QCalendarPerson is a Querydsl query type for CalendarPerson
 */
public class QCalendarPerson extends EntityPathBase<CalendarPerson> {

    private static final long serialVersionUID = -1743343489;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QCalendarPerson calendarPerson = new QCalendarPerson("calendarPerson");

    public final QBaseModelObject _super;

    public final QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    /**
     * Declared as a LocalDateTime path, so filters compare full timestamps. To match one calendar
     * day, use a range from that day's start to the next day's start rather than equality with a
     * date.
     */
    public final DateTimePath<java.time.LocalDateTime> date = createDateTime("date", java.time.LocalDateTime.class);

    public final StringPath description = createString("description");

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

    public QCalendarPerson(String variable) {
        this(CalendarPerson.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCalendarPerson(Path<? extends CalendarPerson> path) {
        // Copies type and metadata from an existing path, so the new object renders under that
        // path's name.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCalendarPerson(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCalendarPerson(PathMetadata metadata, PathInits inits) {
        this(CalendarPerson.class, metadata, inits);
    }

    public QCalendarPerson(Class<? extends CalendarPerson> type, PathMetadata metadata, PathInits inits) {
        // EntityPathBase must be set up first; the field initializers for date and description run
        // right after it and use this path's metadata.
        super(type, metadata, inits);
        this._super = new QBaseModelObject(type, metadata, inits);
        this.author = _super.author;
        this.createdTimestamp = _super.createdTimestamp;
        this.isDeleted = _super.isDeleted;
        this.isRelevant = _super.isRelevant;
        this.modifiedTimestamp = _super.modifiedTimestamp;
        this.modifier = _super.modifier;
        this.uniqueId = _super.uniqueId;
        this.uuid = _super.uuid;
    }

}
