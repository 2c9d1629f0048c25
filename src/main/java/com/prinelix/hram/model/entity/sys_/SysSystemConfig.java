/*
 * Maps sys_system_config as a dictionary entity in which each row pairs the inherited dictionary
 * fields with a string value. Equality and hashing add that value to the superclass result, so two
 * entries with the same inherited fields but different values are unequal.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Настройки системы
 */
@Entity
@Table(name = "sys_system_config")
public class SysSystemConfig extends BaseModelDictionaryEntity {

    /**
     * Kept as a raw string with no conversion in this class; null is allowed and is compared
     * null-safely in equals.
     */
    @Column(name = "value_of_attribute")
    private String valueOfAttribute;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysSystemConfig)) return false;
        final SysSystemConfig other = (SysSystemConfig) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$valueOfAttribute = this.getValueOfAttribute();
        final Object other$valueOfAttribute = other.getValueOfAttribute();
        if (this$valueOfAttribute == null ? other$valueOfAttribute != null : !this$valueOfAttribute.equals(other$valueOfAttribute))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysSystemConfig;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // For example, a superclass hash of 1 with a null value gives 1*59+43 = 102.
        int result = super.hashCode();
        final Object $valueOfAttribute = this.getValueOfAttribute();
        result = result * PRIME + ($valueOfAttribute == null ? 43 : $valueOfAttribute.hashCode());
        return result;
    }

    public String getValueOfAttribute() {
        return this.valueOfAttribute;
    }

    public void setValueOfAttribute(final String valueOfAttribute) {
        this.valueOfAttribute = valueOfAttribute;
    }

    @Override
    public String toString() {
        // Only the value is printed, not the inherited dictionary fields.
        return "SysSystemConfig(valueOfAttribute=" + this.getValueOfAttribute() + ")";
    }
}
