package com.prinelix.hram.service.base;

import com.prinelix.hram.model.entity.BaseModel;

import java.time.LocalDateTime;
import java.util.UUID;

public abstract class BaseModelBuilder<T extends BaseModel> {

    /**
     * <h3>init</h3>
     * <p>
     * Проинициализировать составные поля по BaseModel
     * Обычно заполняется при создании сущности
     * </p>
     */

    protected void init(T entity) {
        // Created and modified come from two separate now() calls, so they may differ slightly.
        entity.setCreatedTimestamp(LocalDateTime.now());
        entity.setModifiedTimestamp(LocalDateTime.now());
        // Every init gives a fresh random UUID, so calling init on an existing entity overwrites
        // its identity.
        entity.setUuid(UUID.randomUUID());
        entity.setIsDeleted(false);
        entity.setIsRelevant(true);
    }

    /**
     * <h3>update</h3>
     * <p>
     * Обновить составные поля по BaseModel
     * </p>
     */

    protected void update(T entity) {
        // Only the timestamp moves; the deleted and relevant flags are left unchanged.
        entity.setModifiedTimestamp(LocalDateTime.now());
    }

    /**
     * Собранная сущность
     */
    public abstract T build();
}
