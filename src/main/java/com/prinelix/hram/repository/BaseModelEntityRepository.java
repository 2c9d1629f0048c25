/*
 * Adds a name check and a live-row lookup by name to the common soft-delete repository for named
 * entities.
 */
package com.prinelix.hram.repository;

import com.prinelix.hram.model.entity.BaseModelEntity;

import java.util.Optional;

import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RestResource;

@NoRepositoryBean
public interface BaseModelEntityRepository<T extends BaseModelEntity, ID>
        extends BaseModelRepository<T, ID> {

  /**
   * Checks the name only, so soft-deleted rows count too.
   */
  @RestResource(path = "existsByName")
  boolean existsByName(@Param("name") String name);

  /**
   * Empty when no live, relevant row has the name.
   */
  @RestResource(path = "presentByName")
  Optional<T> findByNameAndIsDeletedFalseAndIsRelevantTrue(@Param("name") String name);
}
