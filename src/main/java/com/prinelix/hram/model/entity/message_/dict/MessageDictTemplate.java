/*
 * Plain dictionary for message_dict_template with the shared code, name, label and description
 * columns only.
 */
package com.prinelix.hram.model.entity.message_.dict;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;

@Entity
@Table(name = "message_dict_template")
@EqualsAndHashCode(callSuper = true)
public class MessageDictTemplate extends BaseModelDictionaryEntity {

}
