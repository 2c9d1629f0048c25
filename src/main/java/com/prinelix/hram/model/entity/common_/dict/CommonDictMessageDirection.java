/*
 * Dictionary entity for common_dict_message_direction that pairs its rows with
 * DictMessageDirection constants.
 */
package com.prinelix.hram.model.entity.common_.dict;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictMessageDirection;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "common_dict_message_direction")
public class CommonDictMessageDirection extends EnumeratedDictionaryEntity<DictMessageDirection> {

    /**
     * Protected so only JPA and subclasses construct it; the enum class goes to the base.
     */
    protected CommonDictMessageDirection() {
        super(DictMessageDirection.class);
    }

    @Override
    protected Map<Object, DictMessageDirection> getEnumMap() {
        // Hands all DictMessageDirection values to mapByCode to build the lookup.
        return mapByCode(DictMessageDirection.values());
    }
}
