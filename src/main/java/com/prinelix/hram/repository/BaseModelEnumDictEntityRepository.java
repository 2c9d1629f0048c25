/*
 * Read-only repository base for enumerated dictionaries: rows are fetched by code, either directly
 * or through an enum constant that carries the code, while every write and delete method is hidden
 * from the REST API.
 */
package com.prinelix.hram.repository;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.enums.DictionaryCodeEnum;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RestResource;

@NoRepositoryBean
public interface BaseModelEnumDictEntityRepository<T extends EnumeratedDictionaryEntity, ID>
        extends BaseModelRepository<T, ID> {
  /**
   * Returns the entity itself, so a code with no live, relevant row gives null rather than an
   * empty Optional.
   */
  @RestResource(path = "presentByCode")
  T findByCodeAndIsDeletedFalseAndIsRelevantTrue(@Param("code") Long code);

  /**
   * Resolves an enum constant to its row by passing the constant's code to the finder above.
   */
  default T findDictByEnum(DictionaryCodeEnum<? extends T> dictEnum) {
    return findByCodeAndIsDeletedFalseAndIsRelevantTrue(dictEnum.getCode());
  }

  // Этот репозиторий не должен отдавать наружу данные запросы

  @Override
  @RestResource(exported = false)
  <S extends T> S save(S entity);

  @Override
  @RestResource(exported = false)
  <S extends T> Iterable<S> saveAll(Iterable<S> entities);

  @Override
  @RestResource(exported = false)
  void deleteById(ID id);

  @Override
  @RestResource(exported = false)
  @Query("select t.uniqueId from #{#entityName} t where t.uniqueId=null")
  void delete(T entity);

  @Override
  @RestResource(exported = false)
  void deleteAll(Iterable<? extends T> entities);

  @Override
  @RestResource(exported = false)
  void deleteAll();
}
