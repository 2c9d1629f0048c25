/*
 * Enumerates claim statuses NEW, IN_PROGRESS and CLOSED with fixed Long codes 1 to 3, each linked
 * to the ClaimDictStatus entity class.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.claim_.dict.ClaimDictStatus;

public enum  DictClaimStatus implements DictionaryCodeEnum<ClaimDictStatus> {
    NEW(1L),
    IN_PROGRESS(2L),
    CLOSED(3L);

    private final Long code;

    DictClaimStatus(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<ClaimDictStatus> getDictionaryClass() {
        return ClaimDictStatus.class;
    }
}
