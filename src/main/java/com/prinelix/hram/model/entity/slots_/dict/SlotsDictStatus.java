/*
 * Dictionary entity for slots_dict_status whose rows are paired with DictSlotStatus constants.
 */
package com.prinelix.hram.model.entity.slots_.dict;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictSlotStatus;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "slots_dict_status")
public class SlotsDictStatus extends EnumeratedDictionaryEntity<DictSlotStatus> {

    /**
     * The protected no-argument constructor for JPA; it hands DictSlotStatus.class to the base.
     */
    protected SlotsDictStatus() {
        super(DictSlotStatus.class);
    }

    @Override
    protected Map<Object, DictSlotStatus> getEnumMap() {
        // Passes all DictSlotStatus values to mapByCode for the lookup.
        return mapByCode(DictSlotStatus.values());
    }
}
