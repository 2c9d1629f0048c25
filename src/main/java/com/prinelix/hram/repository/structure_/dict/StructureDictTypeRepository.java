/*
 * Repository for StructureDictType enum-dictionary entries, exported over REST at strType, with no
 * queries beyond those of the base interface.
 */
package com.prinelix.hram.repository.structure_.dict;

import com.prinelix.hram.model.entity.structure_.dict.StructureDictType;
import com.prinelix.hram.repository.BaseModelEnumDictEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "strType", collectionResourceRel = "strType")
public interface StructureDictTypeRepository extends BaseModelEnumDictEntityRepository<StructureDictType, Long> {
}
