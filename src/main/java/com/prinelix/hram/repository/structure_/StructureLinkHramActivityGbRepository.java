/*
 * Repository bean for StructureLinkHramActivityGb link rows, adding no queries to the link base
 * interface.
 */
package com.prinelix.hram.repository.structure_;

import com.prinelix.hram.model.entity.structure_.StructureLinkHramActivityGb;
import com.prinelix.hram.repository.BaseModelLinkRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface StructureLinkHramActivityGbRepository extends BaseModelLinkRepository<StructureLinkHramActivityGb, Long> {
}
