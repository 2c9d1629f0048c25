/*
 * Enumerates message types email, sms and inner as codes 1 to 3, each mapped to the
 * MessageDictType entity class.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.message_.dict.MessageDictType;

public enum MessageDictTypeEnum implements DictionaryCodeEnum<MessageDictType> {
    email(1L),
    sms(2L),
    inner(3L);

    private final Long code;

    MessageDictTypeEnum(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<MessageDictType> getDictionaryClass() {
        return MessageDictType.class;
    }
}
