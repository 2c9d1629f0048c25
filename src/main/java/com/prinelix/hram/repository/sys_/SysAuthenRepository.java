/*
 * Finds SysAuthen records by name or by linked SysUsers, returning only rows that are not deleted
 * and still relevant; exported over REST at sysAuthen.
 */
package com.prinelix.hram.repository.sys_;

import com.prinelix.hram.model.entity.sys_.SysAuthen;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import java.util.Optional;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "sysAuthen", collectionResourceRel = "sysAuthen")
public interface SysAuthenRepository extends BaseModelEntityRepository<SysAuthen, Long> {
    @Override
    Optional<SysAuthen> findByNameAndIsDeletedFalseAndIsRelevantTrue(String name);

    /**
     * The Optional is empty when the user has no active authentication row.
     */
    Optional<SysAuthen> findBySysUserAndIsDeletedFalseAndIsRelevantTrue(SysUsers sysUser);
}
