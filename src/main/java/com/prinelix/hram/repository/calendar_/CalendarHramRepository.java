/*
 * Exposes CalendarHram rows at /calendarHram and looks up the live, relevant row for one date.
 */
package com.prinelix.hram.repository.calendar_;

import com.prinelix.hram.model.entity.calendar_.CalendarHram;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.time.LocalDate;
import java.util.Optional;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "calendarHram", collectionResourceRel = "calendarHram")
public interface CalendarHramRepository extends BaseModelObjectRepository<CalendarHram, Long> {
  /**
   * Several matching rows make Spring Data throw rather than pick one.
   */
  Optional<CalendarHram> findByDateAndIsDeletedFalseAndIsRelevantTrue(LocalDate date);
}
