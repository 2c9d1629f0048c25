/*
 * Plain dictionary for library_dict_type with the shared code, name, label and description columns
 * and no enum pairing.
 */
package com.prinelix.hram.model.entity.library_.dict;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;

@Entity
@Table(name = "library_dict_type")
@EqualsAndHashCode(callSuper = true)
public class LibraryDictType extends BaseModelDictionaryEntity {

}
