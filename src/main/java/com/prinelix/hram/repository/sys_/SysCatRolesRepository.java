/*
 * Repository for SysCatRoles dictionary entries, exported at sysCatRoles, adding a batch lookup of
 * active roles by code.
 */
package com.prinelix.hram.repository.sys_;

import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.repository.BaseModelDictionaryEntityRepository;

import java.util.List;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "sysCatRoles", collectionResourceRel = "sysCatRoles")
public interface SysCatRolesRepository  extends BaseModelDictionaryEntityRepository<SysCatRoles, Long> {
    /**
     * Codes without an active role simply drop out, so the result can be shorter than the input
     * list.
     */
    List<SysCatRoles> findByIsDeletedFalseAndIsRelevantTrueAndCodeIn(List<Long> code);
}
