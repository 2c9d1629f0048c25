/*
 * Serves the paged user journal according to the current user's system functions.
 * administration_user_modifier gets every row matching the caller's predicate.
 * administrator_hram_user_modifier or administrator_structure_user_modifier get the predicate
 * replaced by UserPredicateService's member-based access version. Any other user gets an empty
 * paged resource without a repository call. Every non-empty result is wrapped by
 * PageResourceViewService.
 */
package com.prinelix.hram.service.journal;

import com.prinelix.hram.model.entity.view_.journal_.ViewJournalUsers;
import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.repository.view_.journal_.ViewJournalUsersRepository;
import com.prinelix.hram.service.UserService;
import com.prinelix.hram.service.repository.predicate.UserPredicateService;
import com.prinelix.hram.service.repository.resource.PageResourceViewService;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Predicate;

import java.util.Set;

import lombok.RequiredArgsConstructor;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.hateoas.PagedResources;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class UserJournalService {

    private final UserService userService;

    private final UserPredicateService userPredicateService;

    private final PageResourceViewService pageResourceViewService;

    private final ViewJournalUsersRepository journalUsersRepository;

    public PagedResources<ViewJournalUsers> getUserJournal(Predicate predicate, Pageable pageable) {
        Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
        PagedResources<ViewJournalUsers> viewJournalUsers;
        // Tested before the narrower functions, so holding it together with them still yields the
        // unrestricted journal.
        if (userDictSysFunctions.contains(DictSysFunctions.administration_user_modifier)) {
            Page<ViewJournalUsers> all = journalUsersRepository.findAll(new BooleanBuilder(predicate), pageable);
            viewJournalUsers = pageResourceViewService.initResource(all);
        } else if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_user_modifier)
                || userDictSysFunctions.contains(DictSysFunctions.administrator_structure_user_modifier)) {
            // The result of accessToUserJournalByMember becomes the query's predicate; what it
            // restricts to is decided in UserPredicateService.
            predicate = userPredicateService.accessToUserJournalByMember(predicate);
            Page<ViewJournalUsers> all = journalUsersRepository.findAll(new BooleanBuilder(predicate), pageable);
            viewJournalUsers = pageResourceViewService.initResource(all);
        } else {
            // No matching function means an empty page, not an exception.
            viewJournalUsers = pageResourceViewService.initEmptyResource();
        }
        return viewJournalUsers;
    }
}
