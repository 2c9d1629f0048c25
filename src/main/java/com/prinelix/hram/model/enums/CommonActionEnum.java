/*
 * Assigns each action kind a fixed Long code from 1 to 6; unlike the Dict enums, it names no
 * dictionary entity class.
 */
package com.prinelix.hram.model.enums;

public enum CommonActionEnum {
    conversation(1L),
    morning_liturgy(2L),
    evening_liturgy(3L),
    wedding(4L),
    baptism(5L),
    funeral(6L);

    private final Long code;

    CommonActionEnum(Long code) {
        this.code = code;
    }

    public Long getCode() {
        return code;
    }
}
