/*
 * Enumerates system function codes 1 through 25, declared in ascending code order, with every
 * constant mapped to the SysFunctions entity class. Each constant name joins a prefix and an area
 * to a final word, which is always view, modifier or create.
 */
package com.prinelix.hram.model.enums;

import com.prinelix.hram.model.entity.sys_.SysFunctions;

public enum DictSysFunctions implements DictionaryCodeEnum<SysFunctions> {
    administration_global_modifier(1L),
    administrator_hram_claim_view(2L),
    administration_user_modifier(3L),
    administrator_structure_user_modifier(4L),
    administrator_hram_user_modifier(5L),
    administrator_member_modifier(6L),
    administrator_structure_member_modifier(7L),
    administrator_hram_member_modifier(8L),
    priest_member_view(9L),
    administrator_hram_ministration_modifier(10L),
    administrator_hram_schedule_modifier(11L),
    priest_hram_schedule_view(12L),
    assistant_hram_schedule_view(13L),
    administration_directory_modifier(14L),
    administrator_library_modifier(15L),
    administrator_structure_library_modifier(16L),
    administrator_hram_library_modifier(17L),
    priest_library_modifier(18L),
    assistant_library_modifier(19L),
    administrator_hram_slots_modifier(20L),
    priest_slots_modifier(21L),
    assistant_slots_modifier(22L),
    priest_claim_view(23L),
    assistant_claim_view(24L),
    user_claim_create(25L);

    /**
     * Codes are written out rather than derived from the ordinal, so inserting or reordering
     * constants leaves each existing code unchanged; a new constant needs an unused number, such
     * as 26.
     */
    private final Long code;

    DictSysFunctions(Long code) {
        this.code = code;
    }

    @Override
    public Long getCode() {
        return code;
    }

    @Override
    public Class<SysFunctions> getDictionaryClass() {
        return SysFunctions.class;
    }
}
