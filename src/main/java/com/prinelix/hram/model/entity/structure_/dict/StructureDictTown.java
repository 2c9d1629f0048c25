/*
 * Plain dictionary for structure_dict_town with the shared code, name, label and description
 * columns only.
 */
package com.prinelix.hram.model.entity.structure_.dict;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;

@Entity
@Table(name = "structure_dict_town")
@EqualsAndHashCode(callSuper = true)
public class StructureDictTown extends BaseModelDictionaryEntity {

}
