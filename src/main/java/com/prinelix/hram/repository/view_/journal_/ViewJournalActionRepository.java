/*
 * Journal view repository for action rows; Spring Data REST exports it under "journalActions" with
 * paging, sorting and the shared Querydsl filters.
 */
package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.journal_.QViewJournalAction;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalAction;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(collectionResourceRel = "journalActions", path = "journalActions")
public interface ViewJournalActionRepository extends BaseViewJournalRepository<ViewJournalAction, Long, QViewJournalAction> {
}
