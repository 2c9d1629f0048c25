/*
 * Repository for StructureDictTown dictionary entries, exported over REST at strDictTown, with
 * every query coming from the dictionary base interface.
 */
package com.prinelix.hram.repository.structure_.dict;

import com.prinelix.hram.model.entity.structure_.dict.StructureDictTown;
import com.prinelix.hram.repository.BaseModelDictionaryEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "strDictTown", collectionResourceRel = "strDictTown")
public interface StructureDictTownRepository extends BaseModelDictionaryEntityRepository<StructureDictTown, Long> {
}
