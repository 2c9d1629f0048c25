/*
 * Dictionary entity for sys_dict_authen_type whose rows are paired with DictAuthenTypeEnum
 * constants.
 */
package com.prinelix.hram.model.entity.sys_.dict;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictAuthenTypeEnum;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sys_dict_authen_type")
public class SysDictAuthenType extends EnumeratedDictionaryEntity<DictAuthenTypeEnum> {

    /**
     * The protected constructor lets JPA create it and hands DictAuthenTypeEnum.class to the base.
     */
    protected SysDictAuthenType() {
        super(DictAuthenTypeEnum.class);
    }

    @Override
    protected Map<Object, DictAuthenTypeEnum> getEnumMap() {
        // Passes every DictAuthenTypeEnum value to mapByCode.
        return mapByCode(DictAuthenTypeEnum.values());
    }
}
