package com.prinelix.hram.repository;

import com.prinelix.hram.model.entity.BaseModel;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Stream;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RestResource;

/**
 * Common base for soft-deleted entities: a row is "present" only when isDeleted is false and
 * isRelevant is true.
 */
@NoRepositoryBean
public interface BaseModelRepository<T extends BaseModel, ID> extends CrudRepository<T, ID> {

  /**
   * Список неудаленных и актуальных объектов для них ссылка будет вида
   * /restpath/classname/search/present
   */
  @RestResource(path = "present")
  List<T> findAllByIsDeletedFalseAndIsRelevantTrue();

  /**
   * Тот же список, но в виде стрима
   */
  @RestResource(exported = false)
  Stream<T> findAllByIsRelevantIsTrueAndIsDeletedIsFalse();

  /**
   * Неудаленный и актуальный объект по uniqueId
   */
  @RestResource(path = "presentById")
  Optional<T> findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(Long uniqueId);

  /**
   * Неудаленный, но неактуальный объект по uniqueId
   */
  @RestResource(path = "presentByIdNotRelevant")
  Optional<T> findByUniqueIdAndIsDeletedFalseAndIsRelevantFalse(Long uniqueId);

  /**
   * Неудаленный и актуальный объект по uuid
   */
  @RestResource(path = "presentByUuid")
  T findByUuidAndIsDeletedFalseAndIsRelevantTrue(@Param("uuid") UUID uuid);

  /**
   * Этот репозиторий не должен отдавать наружу данные запросы полностью
   */
  @Override
  @RestResource(exported = false)
  void deleteById(ID id);

  /**
   * Не удалять, а проставить флажок
   */
  @Modifying
  @Override
  @Query("update #{#entityName} f set f.isRelevant = false, f.isDeleted=true where f= :entity")
  void delete(@Param("entity") T t);

  /**
   * Still the inherited bulk delete, with no flag update, so rows are removed; only hidden from
   * REST.
   */
  @RestResource(exported = false)
  void deleteAll(Iterable<? extends T> entities);

  @RestResource(exported = false)
  void deleteAll();

}
