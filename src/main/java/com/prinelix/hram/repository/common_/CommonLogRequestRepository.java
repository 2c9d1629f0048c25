package com.prinelix.hram.repository.common_;

import com.prinelix.hram.model.entity.common_.CommonLogRequest;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import org.springframework.stereotype.Repository;

/**
 * Логирование функций запросов API
 */
@Repository
public interface CommonLogRequestRepository extends BaseModelEntityRepository<CommonLogRequest, Long> {
}
