package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.journal_.QViewJournalClaimObjectsMobile;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalClaimObjectsMobile;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Uses the same REST path and relation as ViewJournalClaimObjectsRepository, so the two collide on
 * "journalClaimObjects".
 */
@RepositoryRestResource(collectionResourceRel = "journalClaimObjects", path = "journalClaimObjects")
public interface ViewJournalClaimObjectsMobileRepository extends BaseViewJournalRepository<ViewJournalClaimObjectsMobile, Long, QViewJournalClaimObjectsMobile> {
}
