/*
 * Dictionary entity for sys_functions whose rows are paired with DictSysFunctions constants.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictSysFunctions;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sys_functions")
public class SysFunctions extends EnumeratedDictionaryEntity<DictSysFunctions> {

    /**
     * Protected so that JPA can build it; passes DictSysFunctions.class to the base.
     */
    protected SysFunctions() {
        super(DictSysFunctions.class);
    }

    @Override
    protected Map<Object, DictSysFunctions> getEnumMap() {
        // Hands all DictSysFunctions values to the inherited mapByCode.
        return mapByCode(DictSysFunctions.values());
    }
}
