/*
 * Fetches the active SysPasswords row for a SysAuthen record; exported over REST at sysPasswords.
 */
package com.prinelix.hram.repository.sys_;

import com.prinelix.hram.model.entity.sys_.SysAuthen;
import com.prinelix.hram.model.entity.sys_.SysPasswords;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import java.util.Optional;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "sysPasswords", collectionResourceRel = "sysPasswords")
public interface SysPasswordsRepository extends BaseModelEntityRepository<SysPasswords, Long> {
    /**
     * Returns empty when the authentication record has no row that is both relevant and not
     * deleted.
     */
    Optional<SysPasswords> findBySysAuthenAndIsRelevantTrueAndIsDeletedFalse(SysAuthen sysAuthen);
}
