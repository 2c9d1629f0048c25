/*
 * Repository for StructureLinkUsersDutyGb link rows, adding one derived query that lists the rows
 * for one StructureHram on one calendar date.
 */
package com.prinelix.hram.repository.structure_;

import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.structure_.StructureLinkUsersDutyGb;
import com.prinelix.hram.repository.BaseModelLinkRepository;

import java.time.LocalDate;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface StructureLinkUsersDutyGbRepository extends BaseModelLinkRepository<StructureLinkUsersDutyGb, Long> {
    /**
     * Matches the date exactly and applies no deleted or relevance filter.
     */
    List<StructureLinkUsersDutyGb> findByHramAndDate(StructureHram hram, LocalDate date);
}
