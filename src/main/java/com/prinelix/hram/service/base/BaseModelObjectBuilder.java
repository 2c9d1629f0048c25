package com.prinelix.hram.service.base;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;

public abstract class BaseModelObjectBuilder<T extends BaseModelObject> extends BaseModelBuilder<T> {

    /**
     * <h3>init</h3>
     * <p>
     * Проинициализировать составные поля по BaseModelObject
     * Обычно заполняется при создании сущности
     * </p>
     */

    protected void init(T entity, SysUsers user) {
        init(entity);
        entity.setAuthor(user);
        entity.setModifier(user);
    }

    /**
     * <h3>update</h3>
     * <p>
     * Обновить составные поля по BaseModelObject
     * </p>
     */

    protected void update(T entity, SysUsers user) {
        update(entity);
        entity.setModifier(user);
    }

}
