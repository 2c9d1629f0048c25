/*
 * Enumerates six roles with fixed Long codes, from administrator as 1 to user as 6, all mapped to
 * the SysCatRoles entity class.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.sys_.SysCatRoles;

public enum SysCatRolesEnum implements DictionaryCodeEnum<SysCatRoles> {
    administrator(1L),
    administrator_structure(2L),
    administrator_hram(3L),
    priest(4L),
    assistant(5L),
    user(6L);

    private final Long code;

    SysCatRolesEnum(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<SysCatRoles> getDictionaryClass() {
        return SysCatRoles.class;
    }
}
