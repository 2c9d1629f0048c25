/*
 * Empty abstract base for builders of BaseModelLink types.
 */
package com.prinelix.hram.service.base;

import com.prinelix.hram.model.entity.BaseModelLink;

public abstract class BaseLinkBuilder<T extends BaseModelLink> {


}
