/*
 * Plain dictionary for sys_dict_specialization with the shared code, name, label and description
 * columns.
 */
package com.prinelix.hram.model.entity.sys_.dict;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;

@Entity
@Table(name = "sys_dict_specialization")
@EqualsAndHashCode(callSuper = true)
public class SysDictSpecialization extends BaseModelDictionaryEntity {

}
