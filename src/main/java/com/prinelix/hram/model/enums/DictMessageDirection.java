/*
 * Enumerates the two message directions, FROM_PRIEST as code 1 and FROM_USER as code 2, both
 * mapped to the CommonDictMessageDirection entity class.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.common_.dict.CommonDictMessageDirection;

public enum DictMessageDirection implements DictionaryCodeEnum<CommonDictMessageDirection> {
    FROM_PRIEST(1L),
    FROM_USER(2L);

    private final Long code;

    DictMessageDirection(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<CommonDictMessageDirection> getDictionaryClass() {
        return CommonDictMessageDirection.class;
    }
}
