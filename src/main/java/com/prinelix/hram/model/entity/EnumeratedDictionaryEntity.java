/*
 * Dictionary row that resolves its stored code to a constant of an enum; each subclass supplies a
 * map from codes to constants, usually built with mapByCode.
 */
package com.prinelix.hram.model.entity;

import com.prinelix.hram.model.enums.DictionaryCodeEnum;
import com.prinelix.hram.model.enums.DictionaryEnum;

import java.util.HashMap;
import java.util.Map;

public abstract class EnumeratedDictionaryEntity<E extends DictionaryEnum<?>>
        extends BaseModelDictionaryEntity {

    private final Class<E> enumClass;
    protected final Map<Object, E> enumMap;

    /**
     * getEnumMap runs inside this constructor, before subclass fields are set, so implementations
     * must build the map from static data alone.
     */
    protected EnumeratedDictionaryEntity(Class<E> enumClass) {

        this.enumClass = enumClass;

        enumMap = getEnumMap();
    }

    protected Object getKey() {
        return this.getCode();
    }

    /**
     * Returns null when no constant has the key, for example when the code is null or unknown.
     */
    public E getEnum() {

        return enumMap.get(getKey());
    }

    protected abstract Map<Object, E> getEnumMap();

    /**
     * Карта констант перечисления по их кодам.
     */
    protected static <E extends DictionaryCodeEnum<?>> Map<Object, E> mapByCode(E[] values) {
        final Map<Object, E> map = new HashMap<>();
        for (final E value : values) {
            // If two constants share a code, the later one in the array replaces the earlier.
            map.put(value.getCode(), value);
        }
        return map;
    }
}
