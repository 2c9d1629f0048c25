/*
 * Spring converter that renders a LocalTime as 24-hour text with seconds, for example 14:07:09.
 */
package com.prinelix.hram.convertor;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.springframework.core.convert.converter.Converter;

public class LocalTimeConverter implements Converter<LocalTime, String> {

    public static final String dateFormat = "HH:mm:ss";

    @Override
    public String convert(LocalTime localTime) {
        // A null time throws NullPointerException here, and any fraction of a second is dropped.
        return localTime.format(DateTimeFormatter.ofPattern(dateFormat));
    }
}
