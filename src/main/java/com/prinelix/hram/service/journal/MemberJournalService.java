/*
 * Serves the member journal with access decided by the current user's system functions, and runs a
 * coordinate-based member search. getMemberJournal checks functions in a fixed order.
 * administrator_member_modifier sees all rows matching the caller's predicate. The structure, hram
 * and priest view functions get the predicate narrowed by MemberPredicateService to the current
 * member's scope. Anyone else receives an empty page without a query. searchMember adds a location
 * condition to the predicate and returns every match, unpaged.
 */
package com.prinelix.hram.service.journal;

import com.prinelix.hram.model.entity.view_.ViewMembersSearch;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalMembers;
import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.repository.view_.journal_.ViewJournalMembersRepository;
import com.prinelix.hram.repository.view_.journal_.ViewMemberSearchRepository;
import com.prinelix.hram.service.UserService;
import com.prinelix.hram.service.repository.predicate.MemberPredicateService;
import com.prinelix.hram.service.repository.resource.PageResourceViewService;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Predicate;

import java.util.List;
import java.util.Set;

import lombok.RequiredArgsConstructor;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.hateoas.PagedResources;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class MemberJournalService {

    private final UserService userService;

    private final ViewJournalMembersRepository repository;

    private final MemberPredicateService memberPredicateService;

    private final PageResourceViewService pageResourceViewService;

    private final ViewMemberSearchRepository viewMemberSearchRepository;

    public PagedResources<ViewJournalMembers> getMemberJournal(Predicate predicate, Pageable pageable) {
        Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
        PagedResources<ViewJournalMembers> resources;
        // Checked first, so a user holding this function and any narrower one gets the unfiltered
        // view.
        if (userDictSysFunctions.contains(DictSysFunctions.administrator_member_modifier)) {
            Page<ViewJournalMembers> all = repository.findAll(new BooleanBuilder(predicate), pageable);
            resources = pageResourceViewService.initResource(all);
        } else if (userDictSysFunctions.contains(DictSysFunctions.administrator_structure_member_modifier)
                || userDictSysFunctions.contains(DictSysFunctions.administrator_hram_member_modifier)
                || userDictSysFunctions.contains(DictSysFunctions.priest_member_view)) {
            // The predicate returned by accessToMembersJournalByCurrentMember replaces the
            // caller's one for the query below; what it restricts to is decided in
            // MemberPredicateService.
            predicate = memberPredicateService.accessToMembersJournalByCurrentMember(predicate);
            Page<ViewJournalMembers> all = repository.findAll(new BooleanBuilder(predicate), pageable);
            resources = pageResourceViewService.initResource(all);
        } else {
            // Users with none of the four functions get an empty page, not an exception.
            resources = pageResourceViewService.initEmptyResource();
        }
        return resources;
    }

    public List<ViewMembersSearch> searchMember(Predicate predicate, Double destination, Double coordinationLatitude, Double coordinationLongtitude) {
        // The distance, latitude and longitude are handed to MemberPredicateService to extend the
        // predicate; this search runs no permission check and no paging of its own.
        predicate = memberPredicateService.addCoordinationToSearch(predicate, destination, coordinationLatitude, coordinationLongtitude);
        return (List<ViewMembersSearch>) viewMemberSearchRepository.findAll(predicate);
    }
}
