/*
 * Lists activity kinds, each with a fixed Long code from 1 to 4, and points every constant at
 * StructureDictActivity through getDictionaryClass.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.structure_.dict.StructureDictActivity;

public enum DictActivity implements DictionaryCodeEnum<StructureDictActivity> {
    EDUCATIONAL(1L),
    SOCIAL(2L),
    MISSIONARY(3L),
    OTHER(4L);

    private final Long code;

    DictActivity(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<StructureDictActivity> getDictionaryClass() {
        return StructureDictActivity.class;
    }

}
