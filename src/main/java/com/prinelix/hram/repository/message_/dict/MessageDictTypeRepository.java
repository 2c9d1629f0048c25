/*
 * Spring Data repository for message types. It declares no queries of its own and offers only what
 * the dictionary base interface provides.
 */
package com.prinelix.hram.repository.message_.dict;

import com.prinelix.hram.model.entity.message_.dict.MessageDictType;
import com.prinelix.hram.repository.BaseModelDictionaryEntityRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface MessageDictTypeRepository extends BaseModelDictionaryEntityRepository<MessageDictType, Long> {
}
