/*
 * Marker base for object entities, inheriting every soft-delete finder and delete from
 * BaseModelRepository unchanged.
 */
package com.prinelix.hram.repository;

import com.prinelix.hram.model.entity.BaseModelObject;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseModelObjectRepository<T extends BaseModelObject, ID>
        extends BaseModelRepository<T, ID> {

}
