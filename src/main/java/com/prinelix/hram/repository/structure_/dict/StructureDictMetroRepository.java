/*
 * Repository for StructureDictMetro dictionary entries, exported over REST at strDictMetro, with
 * every query coming from the dictionary base interface.
 */
package com.prinelix.hram.repository.structure_.dict;

import com.prinelix.hram.model.entity.structure_.dict.StructureDictMetro;
import com.prinelix.hram.repository.BaseModelDictionaryEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "strDictMetro", collectionResourceRel = "strDictMetro")
public interface StructureDictMetroRepository extends BaseModelDictionaryEntityRepository<StructureDictMetro, Long> {
}
