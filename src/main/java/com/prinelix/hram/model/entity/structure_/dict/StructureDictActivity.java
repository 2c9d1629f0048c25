/*
 * Dictionary entity for structure_dict_activity whose rows are paired with DictActivity constants.
 */
package com.prinelix.hram.model.entity.structure_.dict;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictActivity;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "structure_dict_activity")
public class StructureDictActivity extends EnumeratedDictionaryEntity<DictActivity> {

    /**
     * Protected so that JPA can instantiate it; passes DictActivity.class to the base.
     */
    protected StructureDictActivity() {
        super(DictActivity.class);
    }

    @Override
    protected Map<Object, DictActivity> getEnumMap() {
        // Feeds every DictActivity value to the inherited mapByCode.
        return mapByCode(DictActivity.values());
    }
}
