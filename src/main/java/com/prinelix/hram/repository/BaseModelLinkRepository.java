/*
 * Base for link entities; it extends CrudRepository directly, so deletes remove rows instead of
 * setting the soft-delete flags.
 */
package com.prinelix.hram.repository;

import com.prinelix.hram.model.entity.BaseModelLink;

import java.util.Optional;

import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RestResource;

@NoRepositoryBean
public interface BaseModelLinkRepository<T extends BaseModelLink, ID>
        extends CrudRepository<T, ID> {

  /**
   * No isDeleted or isRelevant filter applies here, so any row with the id is found.
   */
  @RestResource(path = "presentByUniqueId")
  Optional<T> findByUniqueId(@Param("uniqueId") Long uniqueId);

  @RestResource(exported = false)
  void deleteAll(Iterable<? extends T> entities);

  @RestResource(exported = false)
  void deleteAll();
}
