/*
 * Serves the priest claim journal over REST: four status lists (new, in progress, closed, free),
 * each with a web form that returns HATEOAS paged resources and a mobile form that pages by limit
 * and offset, plus the list of claim actions. Each list endpoint is a thin wrapper that passes a
 * fixed status number to one of two private helpers. A helper checks that a user is logged in,
 * then that the user holds one of three claim-view functions. It then narrows the bound Querydsl
 * predicate by status and an optional date range through ClaimPredicateService and queries a view
 * repository. Web and mobile paths use separate predicate methods and repositories.
 */
package com.prinelix.hram.controller.journal;

import com.prinelix.hram.convertor.LocalDateTimeConverter;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalClaimObjects;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalClaimObjectsMobile;
import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.model.local.MobileListWrapper;
import com.prinelix.hram.repository.common_.CommonActionRepository;
import com.prinelix.hram.repository.view_.journal_.ViewJournalClaimObjectsMobileRepository;
import com.prinelix.hram.repository.view_.journal_.ViewJournalClaimObjectsRepository;
import com.prinelix.hram.service.MobileHelperService;
import com.prinelix.hram.service.UserService;
import com.prinelix.hram.service.repository.predicate.ClaimPredicateService;
import com.prinelix.hram.service.repository.resource.PageResourceViewService;
import com.querydsl.core.types.Predicate;

import java.time.LocalDateTime;
import java.util.Optional;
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

/**
 * All collaborators are final and injected through the Lombok-generated constructor, so requests
 * share nothing but these services.
 */
@RestController
@RequestMapping("/api")
@AllArgsConstructor
public class ClaimPriestJournalController {

    /**
     * Supplies the current user and that user's system functions, which together gate each status
     * list.
     */
    private final UserService userService;

    private final PageResourceViewService pageResourceViewService;
    /**
     * Queried by the web lists; the mobile lists use the repository below with their own
     * predicates.
     */
    private final ViewJournalClaimObjectsRepository viewRepository;
    private final ViewJournalClaimObjectsMobileRepository viewMobileRepository;
    private final ClaimPredicateService predicateService;
    private final CommonActionRepository commonActionRepository;

    private final MobileHelperService mobileHelperService;

    /**
     * Returns status 1 claims as paged resources; Pageable carries page, size and sort from the
     * query string, and rangeEvent takes effect only with exactly two values.
     */
    @RequestMapping(value = "/getNewClaimObjectsList", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<PagedResources<ViewJournalClaimObjects>> getNewClaimObjectsList(
            @QuerydslPredicate(root = ViewJournalClaimObjects.class) Predicate predicate, Pageable pageable,
            @RequestParam(value = "rangeEvent", required = false) String[] rangeEvent) {
        return getViewClaimList(predicate, pageable, 1, rangeEvent);
    }

    /**
     * The predicate is bound against ViewJournalClaimObjectsMobile, the view the mobile
     * repository queries, as in every mobile list.
     */
    @RequestMapping(value = "/getNewClaimObjectsListMobile", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<MobileListWrapper<ViewJournalClaimObjectsMobile>> getNewClaimObjectsListMobile(
            @QuerydslPredicate(root = ViewJournalClaimObjectsMobile.class) Predicate predicate,
            @RequestParam(value = "rangeEvent", required = false) String[] rangeEvent,
            @RequestParam("limit") Integer limit,
            @RequestParam("offset") Integer offset,
            Pageable pageable) {
        // Limit and offset stand in for the page and size of pageable; only its sort is kept by
        // the helper.
        return getViewClaimListMobile(predicate, 1, rangeEvent, limit, offset, pageable);
    }

    /**
     * Same flow as the new list, but status 2 selects the in-progress predicate.
     */
    @RequestMapping(value = "/getProgressClaimObjectsList", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<PagedResources<ViewJournalClaimObjects>> getProgressClaimObjectsList(
            @QuerydslPredicate(root = ViewJournalClaimObjects.class) Predicate predicate, Pageable pageable,
            @RequestParam(value = "rangeEvent", required = false) String[] rangeEvent) {
        return getViewClaimList(predicate, pageable, 2, rangeEvent);
    }

    /**
     * Mobile form of status 2, with the same limit and offset paging.
     */
    @RequestMapping(value = "/getProgressClaimObjectsListMobile", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<MobileListWrapper<ViewJournalClaimObjectsMobile>> getProgressClaimObjectsListMobile(
            @QuerydslPredicate(root = ViewJournalClaimObjectsMobile.class) Predicate predicate,
            @RequestParam(value = "rangeEvent", required = false) String[] rangeEvent,
            @RequestParam("limit") Integer limit,
            @RequestParam("offset") Integer offset,
            Pageable pageable) {
        return getViewClaimListMobile(predicate, 2, rangeEvent, limit, offset, pageable);
    }

    /**
     * Status 3 selects the closed predicate; everything else matches the new list.
     */
    @RequestMapping(value = "/getCloseClaimObjectsList", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<PagedResources<ViewJournalClaimObjects>> getCloseClaimObjectsList(
            @QuerydslPredicate(root = ViewJournalClaimObjects.class) Predicate predicate, Pageable pageable,
            @RequestParam(value = "rangeEvent", required = false) String[] rangeEvent) {
        return getViewClaimList(predicate, pageable, 3, rangeEvent);
    }

    /**
     * Mobile form of status 3.
     */
    @RequestMapping(value = "/getCloseClaimObjectsListMobile", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<MobileListWrapper<ViewJournalClaimObjectsMobile>> getCloseClaimObjectsListMobile(
            @QuerydslPredicate(root = ViewJournalClaimObjectsMobile.class) Predicate predicate,
            @RequestParam(value = "rangeEvent", required = false) String[] rangeEvent,
            @RequestParam("limit") Integer limit,
            @RequestParam("offset") Integer offset,
            Pageable pageable) {
        return getViewClaimListMobile(predicate, 3, rangeEvent, limit, offset, pageable);
    }

    /**
     * Status 4 selects the free predicate.
     */
    @RequestMapping(value = "/getFreeClaimObjectsList", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<PagedResources<ViewJournalClaimObjects>> getFreeClaimObjectsList(
            @QuerydslPredicate(root = ViewJournalClaimObjects.class) Predicate predicate, Pageable pageable,
            @RequestParam(value = "rangeEvent", required = false) String[] rangeEvent) {
        return getViewClaimList(predicate, pageable, 4, rangeEvent);
    }

    /**
     * Mobile form of status 4.
     */
    @RequestMapping(value = "/getFreeClaimObjectsListMobile", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<MobileListWrapper<ViewJournalClaimObjectsMobile>> getFreeClaimObjectsListMobile(
            @QuerydslPredicate(root = ViewJournalClaimObjectsMobile.class) Predicate predicate,
            @RequestParam(value = "rangeEvent", required = false) String[] rangeEvent,
            @RequestParam("limit") Integer limit,
            @RequestParam("offset") Integer offset,
            Pageable pageable) {
        return getViewClaimListMobile(predicate, 4, rangeEvent, limit, offset, pageable);
    }

    /**
     * Returns claim actions that are not deleted and are relevant, unpaged and without the user
     * checks the status lists make.
     */
    @RequestMapping(value = "/getCommonActionForClaimList", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<Resources<CommonAction>> getCommonActionForClaimList() {
        return ResponseEntity.ok(new Resources<>(
                commonActionRepository.findAllByIsClaimTrueAndIsDeletedFalseAndIsRelevantTrue()));
    }

    // statusId: 1 - new, 2 - in progress, 3 - closed, 4 - free
    private ResponseEntity<PagedResources<ViewJournalClaimObjects>> getViewClaimList(Predicate predicate,
                                                                                     Pageable pageable,
                                                                                     int statusId,
                                                                                     String[] rangeEvent) {
        // The user is checked before the functions, so an anonymous request gets 401 while a
        // logged-in user lacking all three claim-view functions gets 403.
        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            // Any one of the three functions is enough, and all three get the same predicates and
            // results.
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view) ||
                    userDictSysFunctions.contains(DictSysFunctions.priest_claim_view) ||
                    userDictSysFunctions.contains(DictSysFunctions.assistant_claim_view)) {
                // There is no default branch, so a statusId outside 1 to 4 would leave the bound
                // predicate unnarrowed; the public endpoints pass only 1 to 4.
                switch (statusId) {
                    case 1:
                        predicate = predicateService.newForPriest(predicate);
                        break;
                    case 2:
                        predicate = predicateService.inProgressForPriest(predicate);
                        break;
                    case 3:
                        predicate = predicateService.closeForPriest(predicate);
                        break;
                    case 4:
                        predicate = predicateService.freeForPriest(predicate);
                        break;
                }
                // A rangeEvent with zero, one, or three or more values is ignored rather than
                // rejected. Both ends go through the shared SQL date-time formatter; a string that
                // does not match throws DateTimeParseException out of this method, after status
                // narrowing but before any query runs.
                if (rangeEvent != null && rangeEvent.length == 2) {
                    predicate = predicateService.dateRange(predicate,
                            LocalDateTime.parse(rangeEvent[0], LocalDateTimeConverter.dateFormatSQLFormatter()),
                            LocalDateTime.parse(rangeEvent[1], LocalDateTimeConverter.dateFormatSQLFormatter()));
                }
                // The query uses the fully narrowed predicate and the incoming pageable exactly as
                // bound.
                Page<ViewJournalClaimObjects> all = viewRepository.findAll(predicate, pageable);
                // initResource turns the page into PagedResources for the HATEOAS response body.
                PagedResources<ViewJournalClaimObjects> resources = pageResourceViewService.initResource(all);
                return ResponseEntity.ok(resources);} else
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
        }
        return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
    }

    private ResponseEntity<MobileListWrapper<ViewJournalClaimObjectsMobile>> getViewClaimListMobile(Predicate predicate,
                                                                                     int statusId,
                                                                                     String[] rangeEvent,
                                                                                     Integer limit,
                                                                                     Integer offset,
                                                                                     Pageable pageable) {
        // Same order as the web helper: 401 without a current user, 403 without a claim-view
        // function.
        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view) ||
                    userDictSysFunctions.contains(DictSysFunctions.priest_claim_view) ||
                    userDictSysFunctions.contains(DictSysFunctions.assistant_claim_view)) {
                // The ...Mobile predicate methods are used here because the predicate was bound
                // against the mobile view.
                switch (statusId) {
                    case 1:
                        predicate = predicateService.newForPriestMobile(predicate);
                        break;
                    case 2:
                        predicate = predicateService.inProgressForPriestMobile(predicate);
                        break;
                    case 3:
                        predicate = predicateService.closeForPriestMobile(predicate);
                        break;
                    case 4:
                        predicate = predicateService.freeForPriestMobile(predicate);
                        break;
                }
                // Same two-value rule and parsing as the web list, but the range goes through
                // dateRangeMobile.
                if (rangeEvent != null && rangeEvent.length == 2) {
                    predicate = predicateService.dateRangeMobile(predicate,
                            LocalDateTime.parse(rangeEvent[0], LocalDateTimeConverter.dateFormatSQLFormatter()),
                            LocalDateTime.parse(rangeEvent[1], LocalDateTimeConverter.dateFormatSQLFormatter()));
                }
                // Turns limit and offset into a Pageable that keeps only the client's sort; the
                // page and size of the bound pageable are discarded.
                Optional<Pageable> pageableOptional = mobileHelperService.getPageableByLimitAndOffset(limit, offset,
                        pageable.getSort());
                // An empty Optional means the helper rejected the limit and offset pair, which
                // ends in 400 below.
                if (pageableOptional.isPresent()) {
                    pageable = pageableOptional.get();
                    Page<ViewJournalClaimObjectsMobile> all = viewMobileRepository.findAll(predicate, pageable);
                    // The wrapper is built from the page and the requested limit.
                    return ResponseEntity.ok(mobileHelperService.getMobileListWrapper(all, limit));
                }
                // Reached only after both access checks pass, so a 400 always means bad paging
                // input.
                return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
            } else
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
        }
        return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
    }
}
