/*
 * Journal view repository for member rows, relying wholly on the shared base for paging, sorting
 * and filters.
 */
package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.journal_.QViewJournalMembers;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalMembers;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;

public interface ViewJournalMembersRepository extends BaseViewJournalRepository<ViewJournalMembers, Long, QViewJournalMembers> {
}
