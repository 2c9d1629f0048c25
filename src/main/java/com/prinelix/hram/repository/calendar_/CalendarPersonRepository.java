/*
 * Serves CalendarPerson entries scoped to their author: a sorted date-time range and a single
 * entry by uniqueId.
 */
package com.prinelix.hram.repository.calendar_;

import com.prinelix.hram.model.entity.calendar_.CalendarPerson;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "calendarPerson", collectionResourceRel = "calendarPerson")
public interface CalendarPersonRepository extends BaseModelObjectRepository<CalendarPerson, Long> {
  /**
   * Inclusive bounds; entries of other authors are never returned.
   */
  List<CalendarPerson>
  findAllByAuthorAndIsDeletedFalseAndIsRelevantTrueAndDateBetweenOrderByDate(SysUsers author, LocalDateTime startDate, LocalDateTime endDate);

  /**
   * A uid owned by another author yields an empty Optional, same as a missing one.
   */
  Optional<CalendarPerson> findByIsDeletedFalseAndIsRelevantTrueAndAuthorAndUniqueId(SysUsers author, Long uid);
}
