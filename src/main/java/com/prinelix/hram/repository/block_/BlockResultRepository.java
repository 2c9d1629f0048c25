/*
 * Exposes BlockResult rows over REST at /blockResult, with only the inherited soft-delete finders
 * and flag-setting delete.
 */
package com.prinelix.hram.repository.block_;

import com.prinelix.hram.model.entity.block_.BlockResult;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "blockResult", collectionResourceRel = "blockResult")
public interface BlockResultRepository extends BaseModelObjectRepository<BlockResult, Long> {
}
