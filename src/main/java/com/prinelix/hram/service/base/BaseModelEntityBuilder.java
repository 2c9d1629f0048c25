package com.prinelix.hram.service.base;

import com.prinelix.hram.model.entity.BaseModelEntity;
import com.prinelix.hram.model.entity.sys_.SysUsers;

public abstract class BaseModelEntityBuilder<T extends BaseModelEntity> extends BaseModelBuilder<T> {

    /**
     * <h3>init</h3>
     * <p>
     * Проинициализировать составные поля по BaseModelEntity
     * Обычно заполняется при создании сущности
     * </p>
     */

    protected void init(T entity, SysUsers user) {
        // Base fields are set first, then author and modifier both become the creating user.
        init(entity);
        entity.setAuthor(user);
        entity.setModifier(user);
    }

    /**
     * <h3>update</h3>
     * <p>
     * Обновить составные поля по BaseModelEntity
     * </p>
     */

    protected void update(T entity, SysUsers user) {
        // The author stays the same; only the modifier and timestamp change.
        update(entity);
        entity.setModifier(user);
    }

}
