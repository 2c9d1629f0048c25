package com.prinelix.hram.service.base;

import com.prinelix.hram.model.entity.BaseModelLink;

import java.util.UUID;

/**
 * <h3>BaseModelLinkService</h3>
 * <p>
 * Базовый сервис для заполнения базовых полей связей.
 * </p>
 */
public abstract class BaseModelLinkService<T extends BaseModelLink> {

    /**
     * The random UUID is passed on but not stored: only the unique id is cleared.
     */
    public void fillNewBaseModelEntity(final T entity) {
        fillNewBaseModelEntity(entity, UUID.randomUUID());
    }

    public void fillNewBaseModelEntity(final T entity, final UUID uuid) {
        entity.setUniqueId(null);
    }

}
