/*
 * Declares the Spring repository for SysLinkUsersUsersGb entities with Long ids; every operation
 * is inherited from BaseModelLinkRepository.
 */
package com.prinelix.hram.repository.sys_;

import com.prinelix.hram.model.entity.sys_.SysLinkUsersUsersGb;
import com.prinelix.hram.repository.BaseModelLinkRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface SysLinkUsersUsersGbRepository extends BaseModelLinkRepository<SysLinkUsersUsersGb, Long> {
}
