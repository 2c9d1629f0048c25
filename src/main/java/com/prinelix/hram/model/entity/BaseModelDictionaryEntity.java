package com.prinelix.hram.model.entity;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Строка справочника: код, по которому на нее ссылаются, наименование, метка и описание.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@MappedSuperclass
public abstract class BaseModelDictionaryEntity extends BaseModel {

    @Column(name = "code")
    private Long code;

    @Column(name = "name")
    private String name;

    @Column(name = "label")
    private String label;

    @Column(name = "description")
    private String description;
}
