/*
 * Repository for SysFunctions enum-dictionary entries, exported over REST at sysFunctions,
 * inheriting all of its queries from the base interface.
 */
package com.prinelix.hram.repository.sys_;

import com.prinelix.hram.model.entity.sys_.SysFunctions;
import com.prinelix.hram.repository.BaseModelEnumDictEntityRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "sysFunctions", collectionResourceRel = "sysFunctions")
public interface SysFunctionsRepository extends BaseModelEnumDictEntityRepository<SysFunctions, Long> {
}
