/*
 * Serves the signed-in user's paged claim journal and the list of actions that can be chosen for a
 * claim. The journal handler takes a Querydsl predicate bound from request parameters.
 * ClaimPredicateService then narrows it to the user and optionally to a date range. The view
 * repository is queried with the paging request, and the page is wrapped as HATEOAS
 * PagedResources. The action list has no user or permission check.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.convertor.LocalDateTimeConverter;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalClaimObjects;
import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.repository.common_.CommonActionRepository;
import com.prinelix.hram.repository.view_.journal_.ViewJournalClaimObjectsRepository;
import com.prinelix.hram.service.UserService;
import com.prinelix.hram.service.repository.predicate.ClaimPredicateService;
import com.prinelix.hram.service.repository.resource.PageResourceViewService;
import com.querydsl.core.types.Predicate;

import java.time.LocalDateTime;
import java.util.Set;

import lombok.AllArgsConstructor;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.querydsl.binding.QuerydslPredicate;
import org.springframework.hateoas.PagedResources;
import org.springframework.hateoas.Resources;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user")
@AllArgsConstructor
public class ClaimUserJournalController {

    private final UserService userService;

    /**
     * Adds user scoping and date filtering to predicates; each call returns a new predicate that
     * replaces the bound one.
     */
    private final ClaimPredicateService predicateService;

    private final CommonActionRepository commonActionRepository;

    private final PageResourceViewService pageResourceViewService;

    private final ViewJournalClaimObjectsRepository viewRepository;

    /**
     * Spring builds the predicate from query parameters that match ViewJournalClaimObjects
     * properties, and builds the pageable from the page, size and sort parameters.
     */
    @RequestMapping(value = "/getNewClaimObjectsList", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<PagedResources<ViewJournalClaimObjects>> getNewClaimObjectsList(@QuerydslPredicate(root = ViewJournalClaimObjects.class) Predicate predicate,
                                                                                    Pageable pageable,
                                                                                    @RequestParam(value = "rangeEvent", required = false) String[] rangeEvent) {

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();

            if (userDictSysFunctions.contains(DictSysFunctions.user_claim_create)) {

                // The user filter is applied before the date range, so the range is layered on top
                // of it rather than replacing it.
                predicate = predicateService.predicateAllViewClaimForUser(predicate);

                // The range applies only with exactly two values, start then end; one or three
                // values are silently ignored. Both values are parsed with the SQL-style
                // formatter, and unparsable text throws DateTimeParseException.
                if (rangeEvent != null && rangeEvent.length == 2) {
                    predicate = predicateService.dateRange(predicate,
                            LocalDateTime.parse(rangeEvent[0], LocalDateTimeConverter.dateFormatSQLFormatter()),
                            LocalDateTime.parse(rangeEvent[1], LocalDateTimeConverter.dateFormatSQLFormatter()));
                }

                Page<ViewJournalClaimObjects> all = viewRepository.findAll(predicate, pageable);
                // Converts the page into PagedResources so the response carries paging metadata
                // alongside the rows.
                PagedResources<ViewJournalClaimObjects> resources = pageResourceViewService.initResource(all);
                return ResponseEntity.ok(resources);

            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    @RequestMapping(value = "/getCommonActionForClaimList", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<Resources<CommonAction>> getCommonActionForClaimList() {
        // Returns only actions flagged as claim actions that are not deleted and still relevant,
        // and it requires no login or function check.
        return ResponseEntity.ok(new Resources<>(commonActionRepository.findAllByIsClaimTrueAndIsDeletedFalseAndIsRelevantTrue()));
    }
}
