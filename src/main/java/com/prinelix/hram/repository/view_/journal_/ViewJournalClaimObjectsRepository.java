package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.journal_.QViewJournalClaimObjects;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalClaimObjects;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * The mobile variant has its own path, "journalClaimObjectsMobile".
 */
@RepositoryRestResource(collectionResourceRel = "journalClaimObjects", path = "journalClaimObjects")
public interface ViewJournalClaimObjectsRepository extends BaseViewJournalRepository<ViewJournalClaimObjects, Long, QViewJournalClaimObjects> {
}
