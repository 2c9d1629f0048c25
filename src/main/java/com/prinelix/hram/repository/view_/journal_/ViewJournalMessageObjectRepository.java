/*
 * Journal view repository for message objects, adding one derived query by user and type.
 */
package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.journal_.QViewJournalMessageObject;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalMessageObject;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface ViewJournalMessageObjectRepository extends BaseViewJournalRepository<ViewJournalMessageObject, Long, QViewJournalMessageObject> {
    /**
     * Spring Data builds the query from the method name, keeping rows where both userRef and
     * typeRef equal the arguments.
     */
    Page<ViewJournalMessageObject> findAllByUserRefAndTypeRef(Long userRef, Long typeRef, Pageable pageable);
}
