package com.prinelix.hram.convertor;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.springframework.core.convert.converter.Converter;

/**
 * Formats date-times as day.month.year with 24-hour time, e.g. "05.03.2024 14:07:09"; a null
 * date-time throws. Also offers the SQL layout, e.g. "2024-03-05 14:07:09", for parsing request
 * values.
 */
public class LocalDateTimeConverter implements Converter<LocalDateTime, String> {

    public static final String dateFormat = "dd.MM.yyyy HH:mm:ss";

    public static final String dateFormatSQL = "yyyy-MM-dd HH:mm:ss";

    public static DateTimeFormatter dateFormatSQLFormatter() {
        return DateTimeFormatter.ofPattern(dateFormatSQL);
    }

    @Override
    public String convert(LocalDateTime localDateTime) {
        return localDateTime.format(DateTimeFormatter.ofPattern(dateFormat));
    }
}
