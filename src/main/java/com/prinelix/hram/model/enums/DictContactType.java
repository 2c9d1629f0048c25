/*
 * Enumerates the two contact types, EMAIL as code 1 and PHONE as code 2, both linked to the
 * SysDictContactType entity class.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.sys_.dict.SysDictContactType;

public enum DictContactType implements DictionaryCodeEnum<SysDictContactType> {
    EMAIL(1L),
    PHONE(2L);

    private final Long code;

    DictContactType(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<SysDictContactType> getDictionaryClass() {
        return SysDictContactType.class;
    }
}
