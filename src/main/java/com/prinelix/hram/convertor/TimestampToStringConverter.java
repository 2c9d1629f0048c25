/*
 * Spring converter that renders a JDBC Timestamp as day.month.year hours:minutes:seconds text in
 * the JVM default time zone.
 */
package com.prinelix.hram.convertor;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.core.convert.converter.Converter;

public class TimestampToStringConverter implements Converter<Timestamp, String> {

    private final String dateFormat = "dd.MM.yyyy HH:mm:ss";

    @Override
    public String convert(Timestamp timestamp) {
        // SimpleDateFormat holds mutable state, so a new instance per call keeps threads from
        // sharing one.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date(timestamp.getTime());

        return sdf.format(date);
    }
}
