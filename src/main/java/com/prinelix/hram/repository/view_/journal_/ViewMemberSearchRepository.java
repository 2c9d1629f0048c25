package com.prinelix.hram.repository.view_.journal_;

import com.prinelix.hram.model.entity.view_.QViewMembersSearch;
import com.prinelix.hram.model.entity.view_.ViewMembersSearch;
import com.prinelix.hram.repository.view_.BaseViewJournalRepository;
import com.prinelix.hram.repository.view_.Utils;

import org.springframework.data.querydsl.binding.QuerydslBindings;

/**
 * Read-only repository for member search, applying the default shared filter rules.
 */
public interface ViewMemberSearchRepository extends BaseViewJournalRepository<ViewMembersSearch, Long, QViewMembersSearch> {
    /**
     * Restates the inherited bindings with the concrete Querydsl type, leaving out the coordinates
     * searched from.
     */
    @Override
    default void customize(QuerydslBindings bindings, QViewMembersSearch root) {
        Utils.bindings(bindings, root);
        // The point searched from comes in parameters of the same names; it is not a filter.
        bindings.excluding(root.coordinationLatitude, root.coordinationLongtitude);
    }
}
