/*
 * Enumerates slot statuses FREE, BOOKED and CLOSED with fixed Long codes 1 to 3, all linked to the
 * SlotsDictStatus entity class.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.slots_.dict.SlotsDictStatus;

public enum DictSlotStatus implements DictionaryCodeEnum<SlotsDictStatus> {
    FREE(1L),
    BOOKED(2L),
    CLOSED(3L);

    private final Long code;

    DictSlotStatus(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<SlotsDictStatus> getDictionaryClass() {
        return SlotsDictStatus.class;
    }
}
