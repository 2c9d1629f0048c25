package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.journal_.QViewJournalClaimObjectsMobile;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalClaimObjectsMobile;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * The mobile variant of ViewJournalClaimObjectsRepository, under its own REST path and relation.
 */
@RepositoryRestResource(collectionResourceRel = "journalClaimObjectsMobile", path = "journalClaimObjectsMobile")
public interface ViewJournalClaimObjectsMobileRepository extends BaseViewJournalRepository<ViewJournalClaimObjectsMobile, Long, QViewJournalClaimObjectsMobile> {
}
