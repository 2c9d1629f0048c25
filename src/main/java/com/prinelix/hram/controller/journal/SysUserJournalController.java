/*
 * Serves the system user journal as a paged REST list. Filters are bound to a Querydsl predicate
 * over ViewJournalUsers and passed with the Pageable to UserJournalService. The service's paged
 * resources are returned with status 200, with no access check in the controller.
 */
package com.prinelix.hram.controller.journal;

import com.prinelix.hram.model.entity.view_.journal_.ViewJournalUsers;
import com.prinelix.hram.service.journal.UserJournalService;
import com.querydsl.core.types.Predicate;

import lombok.AllArgsConstructor;
import org.springframework.data.domain.Pageable;
import org.springframework.data.querydsl.binding.QuerydslPredicate;
import org.springframework.hateoas.PagedResources;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
@AllArgsConstructor
public class SysUserJournalController {
    private final UserJournalService userJournalService;

    @ResponseBody
    @GetMapping("/journalUsers")
    public ResponseEntity<PagedResources<ViewJournalUsers>> journalUsers(
            @QuerydslPredicate(root = ViewJournalUsers.class) Predicate predicate,
            Pageable pageable) {
        // Filtering, paging and building the resources all happen inside getUserJournal; this
        // method only wraps the result in a 200 response.
        return ResponseEntity.ok(userJournalService.getUserJournal(predicate, pageable));
    }
}
