/*
 * Registers shared Querydsl bindings that turn request parameters into predicates, chosen by the
 * field's value type: text search, equality for Boolean and Long, and two-value ranges for dates.
 */
package com.prinelix.hram.repository.view_;

import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimpleExpression;
import com.querydsl.core.types.dsl.StringExpression;
import com.querydsl.core.types.dsl.StringPath;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;

import org.springframework.data.querydsl.binding.QuerydslBindings;

public class Utils {
    public static <T, A extends EntityPathBase<T>> void bindings(QuerydslBindings bindings, A root) {
        // One string value matches case-insensitively anywhere in the field, so "ann" finds
        // "Joanna".
        bindings.bind(String.class).first((path, value) ->
                ((StringExpression) path).containsIgnoreCase(value));

        // Several values, such as name=a&name=b, become an exact IN list; a single value falls
        // back to the case-insensitive contains.
        bindings.bind(String.class).all((path, value) -> {
            if (value.size() > 1) {
                return Optional.of(((StringPath) path).in(value));
            } else {
                return Optional.of(((StringPath) path).containsIgnoreCase(value.iterator().next()));
            }
        });

        bindings.bind(Boolean.class).first((path, value) ->
                ((BooleanExpression) path).eq(value));

        bindings.bind(Long.class).first((path, value) ->
                ((SimpleExpression) path).eq(value));

        // Date filters take exactly two values: from and to
        bindings.bind(Timestamp.class).all((path, value) -> {
            // The first value is the lower bound and the second the upper; between keeps both
            // ends, so values a and b select rows dated a through b.
            Iterator<? extends Timestamp> it = value.iterator();
            // One value or three values are rejected with IllegalArgumentException, and the
            // message names the path.
            if (value.size() == 2) {
                return Optional.of(((DateTimePath) path).between(it.next(), it.next()));
            } else {
                throw new IllegalArgumentException("2 date params(from & to) expected for:" + path +
                        " found:" + value);
            }
        });

        // LocalDateTime fields follow the same two-value rule as Timestamp fields.
        bindings.bind(LocalDateTime.class).all((path, value) -> {
            Iterator<? extends LocalDateTime> it = value.iterator();
            if (value.size() == 2) {
                return Optional.of(((DateTimePath) path).between(it.next(), it.next()));
            } else {
                throw new IllegalArgumentException("2 date params(from & to) expected for:" + path +
                        " found:" + value);
            }
        });
    }
}
