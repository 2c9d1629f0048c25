/*
 * Enumerates authentication types with fixed Long codes 1 to 3; getDictionaryClass ties all three
 * to SysDictAuthenType.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.sys_.dict.SysDictAuthenType;

public enum DictAuthenTypeEnum implements DictionaryCodeEnum<SysDictAuthenType> {
    login(1L),
    google(2L),
    facebook(3L);

    /**
     * Codes are written out rather than taken from the ordinal, so reordering the constants keeps
     * each code.
     */
    private final Long code;

    DictAuthenTypeEnum(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<SysDictAuthenType> getDictionaryClass() {
        return SysDictAuthenType.class;
    }
}
