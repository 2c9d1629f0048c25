/*
 * Enumerates structure levels from EPARCHY (code 1) to HRAM (code 4), declared in ascending code
 * order, all tied to StructureDictType.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.structure_.dict.StructureDictType;

public enum DictStrType implements DictionaryCodeEnum<StructureDictType> {
    EPARCHY(1L),
    VICARIATE(2L),
    DEANERY(3L),
    HRAM(4L);

    private final Long code;

    DictStrType(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<StructureDictType> getDictionaryClass() {
        return StructureDictType.class;
    }
}
