/*
 * Journal view repository for library entries; it adds a lookup that narrows any filter from the
 * caller to published rows.
 */
package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.journal_.QViewJournalLibrary;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalLibrary;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.List;

import org.springframework.data.domain.Pageable;

public interface ViewJournalLibraryRepository extends BaseViewJournalRepository<ViewJournalLibrary, Long, QViewJournalLibrary> {
    /**
     * allOf joins the predicate with isPublished = true and skips a null argument, so null yields
     * every published row; only the page content is returned.
     */
    default List<ViewJournalLibrary> findAllByIsPublishedTrue(Predicate predicate, Pageable pageable) {
        return findAll(ExpressionUtils.allOf(predicate, QViewJournalLibrary.viewJournalLibrary.isPublished.isTrue()), pageable)
                .getContent();
    }
}
