/*
 * Adds a Long code to DictionaryEnum, so a constant names both an entity class and a numeric code.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;

public interface DictionaryCodeEnum<T extends EnumeratedDictionaryEntity<?>> extends DictionaryEnum<T> {
    Long getCode();
}
