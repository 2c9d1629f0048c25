/*
 * Dictionary entity for sys_dict_contact_type whose rows are paired with DictContactType
 * constants.
 */
package com.prinelix.hram.model.entity.sys_.dict;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictContactType;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sys_dict_contact_type")
public class SysDictContactType extends EnumeratedDictionaryEntity<DictContactType> {

    /**
     * Protected no-argument constructor for JPA; it passes DictContactType.class up.
     */
    protected SysDictContactType() {
        super(DictContactType.class);
    }

    @Override
    protected Map<Object, DictContactType> getEnumMap() {
        // Gives all DictContactType values to the inherited mapByCode.
        return mapByCode(DictContactType.values());
    }
}
