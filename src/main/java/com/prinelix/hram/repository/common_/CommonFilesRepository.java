package com.prinelix.hram.repository.common_;

import com.prinelix.hram.model.entity.common_.CommonFiles;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Файлы
 */
@RepositoryRestResource(
        path = "commonFiles",
        collectionResourceRel = "commonFiles"
)
public interface CommonFilesRepository extends BaseModelEntityRepository<CommonFiles, Long> {
}
