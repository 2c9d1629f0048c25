/*
 * Abstract builder base for BaseModelEntity types, adding nothing to BaseModelBuilder.
 */
package com.prinelix.hram.service.base;

import com.prinelix.hram.model.entity.BaseModelEntity;

public abstract class BaseBuilder<T extends BaseModelEntity> extends BaseModelBuilder<T> {


}
