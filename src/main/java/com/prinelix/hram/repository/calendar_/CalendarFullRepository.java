/*
 * Reads CalendarFull rows by date, either a sorted range or a single day, ignoring soft-deleted
 * and non-relevant rows.
 */
package com.prinelix.hram.repository.calendar_;

import com.prinelix.hram.model.entity.calendar_.CalendarFull;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.time.LocalDate;
import java.util.List;
import java.util.Optional;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "calendarFull", collectionResourceRel = "calendarFull")
public interface CalendarFullRepository extends BaseModelObjectRepository<CalendarFull, Long> {
  /**
   * Both bounds are inclusive, so a start and end on the same day return that day's rows.
   */
  List<CalendarFull> findAllByIsDeletedFalseAndIsRelevantTrueAndDateBetweenOrderByDate(
      LocalDate startDate, LocalDate endDate);

  Optional<CalendarFull> findByIsDeletedFalseAndIsRelevantTrueAndDateEquals(LocalDate date);
}
