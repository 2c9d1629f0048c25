/*
 * Enumerates object event types for create, change and delete with fixed Long codes 1 to 3;
 * getDictionaryClass returns SysDictEventTypes for every constant.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.sys_.dict.SysDictEventTypes;

public enum DictEventType implements DictionaryCodeEnum<SysDictEventTypes> {
    CREATE_OBJECT(1L),
    CHANGE_OBJECT(2L),
    OBJECT_DELETE(3L);

    private final Long code;

    DictEventType(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<SysDictEventTypes> getDictionaryClass() {
        return SysDictEventTypes.class;
    }
}
