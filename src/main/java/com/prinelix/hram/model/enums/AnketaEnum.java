/*
 * Maps each questionnaire constant to a short string code, exposed through getCode.
 */
package com.prinelix.hram.model.enums;

public enum AnketaEnum {
    questioning_baptism("baptism"),
    questioning_wedding("wedding");

    private final String code;

    AnketaEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
