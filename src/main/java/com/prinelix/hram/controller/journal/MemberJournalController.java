/*
 * Serves the member journal as a paged REST list. Query-string filters become a Querydsl predicate
 * over ViewJournalMembers, which goes with the Pageable to MemberJournalService. The service's
 * paged resources are returned with status 200, and the controller itself makes no access check.
 */
package com.prinelix.hram.controller.journal;

import com.prinelix.hram.model.entity.view_.journal_.ViewJournalMembers;
import com.prinelix.hram.service.journal.MemberJournalService;
import com.querydsl.core.types.Predicate;

import org.springframework.data.domain.Pageable;
import org.springframework.data.querydsl.binding.QuerydslPredicate;
import org.springframework.hateoas.PagedResources;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
public class MemberJournalController {
    private final MemberJournalService memberJournalService;

    @RequestMapping(value = "/journalMembers", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<PagedResources<ViewJournalMembers>> journalMembers(
            @QuerydslPredicate(root = ViewJournalMembers.class) Predicate predicate, Pageable pageable) {
        return ResponseEntity.ok(memberJournalService.getMemberJournal(predicate, pageable));
    }

    /**
     * The single constructor, so Spring uses it to inject the service, in the same way the sibling
     * controllers use Lombok's generated constructor.
     */
    public MemberJournalController(final MemberJournalService memberJournalService) {
        this.memberJournalService = memberJournalService;
    }
}
