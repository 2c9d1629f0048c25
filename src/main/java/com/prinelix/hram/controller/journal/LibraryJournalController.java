/*
 * Exposes the library journal as a paged, filterable REST list. Query-string filters are bound to
 * a Querydsl predicate on ViewJournalLibrary. The repository runs that predicate with the
 * requested page and sort, and the page is returned as HATEOAS paged resources with status 200.
 * Unlike the claim lists, the controller makes no user or permission check.
 */
package com.prinelix.hram.controller.journal;

import com.prinelix.hram.model.entity.view_.journal_.ViewJournalLibrary;
import com.prinelix.hram.repository.view_.journal_.ViewJournalLibraryRepository;
import com.prinelix.hram.service.repository.resource.PageResourceViewService;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Predicate;

import lombok.AllArgsConstructor;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.querydsl.binding.QuerydslPredicate;
import org.springframework.hateoas.PagedResources;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/api/library")
public class LibraryJournalController {

    private final ViewJournalLibraryRepository viewJournalLibraryRepository;
    private final PageResourceViewService pageResourceViewService;

    @ResponseBody
    @GetMapping("/journalLibrary")
    public ResponseEntity<PagedResources<ViewJournalLibrary>> journalLibrary(
            @QuerydslPredicate(root = ViewJournalLibrary.class) Predicate predicate,
            Pageable pageable) {
        // The bound predicate is wrapped in a new BooleanBuilder before it reaches findAll.
        Page<ViewJournalLibrary> all = viewJournalLibraryRepository.findAll(new BooleanBuilder(predicate), pageable);
        // initResource turns the page into the PagedResources body.
        PagedResources<ViewJournalLibrary> viewJournalLibrary = pageResourceViewService.initResource(all);
        return ResponseEntity.ok(viewJournalLibrary);
    }
}
