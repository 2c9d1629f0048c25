/*
 * Journal view repository for user rows; Spring Data REST exports it under "journalUsers" with
 * paging, sorting and the shared Querydsl filters.
 */
package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.journal_.QViewJournalUsers;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalUsers;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(collectionResourceRel = "journalUsers", path = "journalUsers")
public interface ViewJournalUsersRepository extends BaseViewJournalRepository<ViewJournalUsers, Long, QViewJournalUsers> {
}
