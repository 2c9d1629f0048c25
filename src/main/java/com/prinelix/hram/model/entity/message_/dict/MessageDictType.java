/*
 * Dictionary entity for message_dict_type whose rows are paired with MessageDictTypeEnum
 * constants.
 */
package com.prinelix.hram.model.entity.message_.dict;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.MessageDictTypeEnum;

import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "message_dict_type")
public class MessageDictType extends EnumeratedDictionaryEntity<MessageDictTypeEnum> {

    /**
     * Protected so that JPA can build it; passes the enum class to the base.
     */
    protected MessageDictType() {
        super(MessageDictTypeEnum.class);
    }

    @Override
    protected Map<Object, MessageDictTypeEnum> getEnumMap() {
        // Gives every MessageDictTypeEnum value to the inherited mapByCode.
        return mapByCode(MessageDictTypeEnum.values());
    }
}
