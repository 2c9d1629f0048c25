/*
 * Maps the CalendarFull entity to Querydsl paths: a LocalDate date and a description string
 * alongside the common fields taken from QBaseModelObject. Constructors all end in the
 * three-argument form. It creates _super on the same metadata and reuses its paths, so filters on
 * createdTimestamp or isDeleted built from either object render the same. Unlike QCalendarHram, it
 * has no nested entity path of its own, so inits is only passed on to _super.
 */
package com.prinelix.hram.model.entity.calendar_;

import com.prinelix.hram.model.entity.QBaseModelObject;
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
 * QCalendarFull is a Querydsl query type for CalendarFull
 */
public class QCalendarFull extends EntityPathBase<CalendarFull> {

    private static final long serialVersionUID = 1150974521;

    /**
     * Init depth used by the String constructor, and the baseline PathInits.getFor works from in
     * the others.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QCalendarFull calendarFull = new QCalendarFull("calendarFull");

    public final QBaseModelObject _super;

    public final QSysUsers author;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdTimestamp;

    /**
     * Typed as a date-only path, so comparisons take LocalDate values; QCalendarPerson's date, by
     * contrast, holds a LocalDateTime.
     */
    public final DatePath<java.time.LocalDate> date = createDate("date", java.time.LocalDate.class);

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

    public QCalendarFull(String variable) {
        this(CalendarFull.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCalendarFull(Path<? extends CalendarFull> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCalendarFull(PathMetadata metadata) {
        // For a caller with only metadata, the type defaults to CalendarFull.class through the
        // two-argument constructor.
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCalendarFull(PathMetadata metadata, PathInits inits) {
        this(CalendarFull.class, metadata, inits);
    }

    public QCalendarFull(Class<? extends CalendarFull> type, PathMetadata metadata, PathInits inits) {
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
