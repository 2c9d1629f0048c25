/*
 * Spring converter that renders a LocalDate as day.month.year text, for example 2024-03-05 becomes
 * 05.03.2024.
 */
package com.prinelix.hram.convertor;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.springframework.core.convert.converter.Converter;

public class LocalDateConverter implements Converter<LocalDate, String> {

    public static final String dateFormat = "dd.MM.yyyy";

    @Override
    public String convert(LocalDate localDate) {
        // A formatter is built on every call, and a null date throws NullPointerException.
        return localDate.format(DateTimeFormatter.ofPattern(dateFormat));
    }
}
