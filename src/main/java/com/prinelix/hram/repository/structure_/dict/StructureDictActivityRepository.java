/*
 * Repository bean for StructureDictActivity entries, taking all of its queries from the
 * enum-dictionary base interface.
 */
package com.prinelix.hram.repository.structure_.dict;

import com.prinelix.hram.model.entity.structure_.dict.StructureDictActivity;
import com.prinelix.hram.repository.BaseModelEnumDictEntityRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface StructureDictActivityRepository extends BaseModelEnumDictEntityRepository<StructureDictActivity, Long> {
}
