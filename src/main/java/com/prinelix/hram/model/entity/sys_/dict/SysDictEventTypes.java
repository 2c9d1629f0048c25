/*
 * Dictionary entity for sys_dict_event_types whose rows are paired with DictEventType constants.
 */
package com.prinelix.hram.model.entity.sys_.dict;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictEventType;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sys_dict_event_types")
public class SysDictEventTypes extends EnumeratedDictionaryEntity<DictEventType> {

    /**
     * Protected so that JPA can build it; it passes DictEventType.class to the base.
     */
    protected SysDictEventTypes() {
        super(DictEventType.class);
    }

    @Override
    protected Map<Object, DictEventType> getEnumMap() {
        // Feeds every DictEventType value to mapByCode.
        return mapByCode(DictEventType.values());
    }
}
