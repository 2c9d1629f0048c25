/*
 * Flattens any BaseModelDictionaryEntity into its id, code, name and label. This lets one class
 * serve every dictionary kind.
 */
package com.prinelix.hram.model.local;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;
import lombok.Data;

/**
 * Краткая запись справочника: id, код, наименование и метка.
 */
@Data
public class SimpleDictLocal {

    private Long uniqueId;
    private Long code;
    private String name;
    private String label;

    /**
     * Fields are copied as read, so absent values stay null.
     */
    public SimpleDictLocal(BaseModelDictionaryEntity dictionaryEntity) {
        this.uniqueId = dictionaryEntity.getUniqueId();
        this.code = dictionaryEntity.getCode();
        this.name = dictionaryEntity.getName();
        this.label = dictionaryEntity.getLabel();
    }

}
