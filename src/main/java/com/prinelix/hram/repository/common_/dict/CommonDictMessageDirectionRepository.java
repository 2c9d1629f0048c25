package com.prinelix.hram.repository.common_.dict;

import com.prinelix.hram.model.entity.common_.dict.CommonDictMessageDirection;
import com.prinelix.hram.repository.BaseModelEnumDictEntityRepository;

import org.springframework.stereotype.Repository;

/**
 * Справочник "Направление сообщения"
 */
@Repository
public interface CommonDictMessageDirectionRepository extends BaseModelEnumDictEntityRepository<CommonDictMessageDirection, Long> {
}
