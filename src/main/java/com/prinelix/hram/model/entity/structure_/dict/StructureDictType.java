/*
 * Dictionary entity for structure_dict_type whose rows are paired with DictStrType constants.
 */
package com.prinelix.hram.model.entity.structure_.dict;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictStrType;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "structure_dict_type")
public class StructureDictType extends EnumeratedDictionaryEntity<DictStrType> {

    /**
     * Protected no-argument constructor for JPA; it passes DictStrType.class up.
     */
    protected StructureDictType() {
        super(DictStrType.class);
    }

    @Override
    protected Map<Object, DictStrType> getEnumMap() {
        // Gives every DictStrType value to mapByCode to build the lookup.
        return mapByCode(DictStrType.values());
    }
}
