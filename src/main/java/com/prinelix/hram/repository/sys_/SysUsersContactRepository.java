/*
 * Looks up active user contacts by user and contact type code, and checks whether any contact
 * already holds a given content.
 */
package com.prinelix.hram.repository.sys_;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.SysUsersContact;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import java.util.Optional;

import org.springframework.stereotype.Repository;

@Repository
public interface SysUsersContactRepository extends BaseModelEntityRepository<SysUsersContact, Long> {
    Optional<SysUsersContact> findByUserAndSysDictContactType_CodeAndIsDeletedFalseAndIsRelevantTrue(SysUsers user, Long sysDictContactType_code);
    /**
     * Applies no status filter, so it also counts deleted and irrelevant rows.
     */
    boolean existsByContent(String content);
}
