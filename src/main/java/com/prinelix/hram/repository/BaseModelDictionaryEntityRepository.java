/*
 * Adds name and code lookups to the common soft-delete repository for dictionary entities; Spring
 * Data creates no bean for this interface, only for its subinterfaces.
 */
package com.prinelix.hram.repository;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;

import java.util.Optional;

import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RestResource;

@NoRepositoryBean
public interface BaseModelDictionaryEntityRepository<T extends BaseModelDictionaryEntity, ID>
        extends BaseModelRepository<T, ID> {

  /**
   * Matches on name alone, so soft-deleted or non-relevant rows also make it true.
   */
  @RestResource(path = "existsByName")
  boolean existsByName(@Param("name") String name);

  @RestResource(path = "presentByName")
  Optional<T> findByNameAndIsDeletedFalseAndIsRelevantTrue(@Param("name") String name);

  @RestResource(path = "presentByCode")
  Optional<T> findByCodeAndIsDeletedFalseAndIsRelevantTrue(@Param("code") Long code);
}
