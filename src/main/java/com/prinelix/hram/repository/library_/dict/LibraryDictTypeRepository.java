package com.prinelix.hram.repository.library_.dict;

import com.prinelix.hram.model.entity.library_.dict.LibraryDictType;
import com.prinelix.hram.repository.BaseModelDictionaryEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Справочник "Вид Документов Библиотеки"
 */
@RepositoryRestResource(
        path = "libraryDictType",
        collectionResourceRel = "libraryDictType"
)
public interface LibraryDictTypeRepository extends BaseModelDictionaryEntityRepository<LibraryDictType, Long> {
}
