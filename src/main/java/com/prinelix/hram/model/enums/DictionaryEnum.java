/*
 * Lets an enum report its dictionary entity class, limited to EnumeratedDictionaryEntity subtypes.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;

public interface DictionaryEnum<T extends EnumeratedDictionaryEntity<?>> {
    Class<T> getDictionaryClass();
}
