/*
 * Returns the paged action journal only to users holding administration_directory_modifier. It
 * reads the current user's system functions from UserService. When that function is present, it
 * runs the Querydsl predicate and paging against the journal view repository and wraps the page
 * through PageResourceViewService. Otherwise it returns an empty paged resource without querying.
 */
package com.prinelix.hram.service.journal;

import com.prinelix.hram.model.entity.view_.journal_.ViewJournalAction;
import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.repository.view_.journal_.ViewJournalActionRepository;
import com.prinelix.hram.service.UserService;
import com.prinelix.hram.service.repository.resource.PageResourceViewService;
import com.querydsl.core.types.Predicate;

import java.util.Set;

import lombok.RequiredArgsConstructor;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.hateoas.PagedResources;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class ActionJournalService {

    private final UserService userService;

    private final ViewJournalActionRepository repository;

    private final PageResourceViewService pageResourceViewService;

    public PagedResources<ViewJournalAction> getActionJournal(Predicate predicate, Pageable pageable) {
        Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
        PagedResources<ViewJournalAction> resources;
        if (userDictSysFunctions.contains(DictSysFunctions.administration_directory_modifier)) {
            // The caller's predicate is passed unchanged, so any filter it carries decides which
            // rows the privileged user sees.
            Page<ViewJournalAction> all = repository.findAll(predicate, pageable);
            resources = pageResourceViewService.initResource(all);
        } else {
            // Lacking the function is not an error: the caller gets an empty page instead of an
            // exception.
            resources = pageResourceViewService.initEmptyResource();
        }
        return resources;
    }
}
