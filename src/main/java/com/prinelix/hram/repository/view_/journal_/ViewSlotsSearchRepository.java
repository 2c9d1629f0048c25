/*
 * Repository for the slots search view that keeps the shared journal filters, restated for the
 * concrete QViewSlotsSearch type.
 */
package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.QViewSlotsSearch;
import com.prinelix.hram.model.entity.view_.ViewSlotsSearch;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;
import com.prinelix.hram.repository.view_.Utils;

import org.springframework.data.querydsl.binding.QuerydslBindings;

public interface ViewSlotsSearchRepository extends BaseViewJournalRepository<ViewSlotsSearch, Long, QViewSlotsSearch> {

    /**
     * Unlike the member search, no field is excluded here.
     */
    @Override
    default void customize(QuerydslBindings bindings, QViewSlotsSearch root) {
        Utils.bindings(bindings, root);
    }
}
