package com.prinelix.hram.model.entity;

import com.prinelix.hram.model.enums.DictionaryEnum;

import java.util.Map;

public abstract class EnumeratedDictionaryEntity<E extends DictionaryEnum<?>>
        extends BaseModelDictionaryEntity {

    private final Class<E> enumClass;
    protected final Map<Object, E> enumMap;

    protected EnumeratedDictionaryEntity(Class<E> enumGeneric) {

        this.enumClass = enumGeneric;

        // Called from the constructor, so subclass overrides must not rely on subclass fields
        // being set yet.
        enumMap = getEnumMap();
    }

    protected Object getKey() {
        return this.getCode();
    }

    public E getEnum() {

        // Returns null when the code has no matching enum entry.
        return (E) enumMap.get(getKey());
    }

    protected abstract Map<Object, E> getEnumMap();
}
