/*
 * Gives portal users read-only access to library items, their types and single entries. The list
 * endpoint delegates to LibraryObjectService, which returns published view rows grouped by type.
 * The detail endpoint loads one object that is not deleted, relevant and published, and converts
 * it to LibraryObjectLocal. The type endpoint maps every active dictionary type to
 * SimpleDictLocal.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.entity.library_.LibraryObject;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalLibrary;
import com.prinelix.hram.model.local.LibraryObjectLocal;
import com.prinelix.hram.model.local.SimpleDictLocal;
import com.prinelix.hram.repository.library_.LibraryObjectRepository;
import com.prinelix.hram.repository.library_.dict.LibraryDictTypeRepository;
import com.prinelix.hram.service.LibraryObjectService;
import com.querydsl.core.types.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;

import org.springframework.data.domain.Pageable;
import org.springframework.data.querydsl.binding.QuerydslPredicate;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Просмотр опубликованных объектов библиотеки пользователем.
 */
@RestController
@RequestMapping("/api/user/library")
@AllArgsConstructor
public class LibraryObjectControllerUser {

    private final LibraryObjectService libraryObjectService;
    private final LibraryDictTypeRepository libraryDictTypeRepository;
    private final LibraryObjectRepository libraryObjectRepository;

    /**
     * limit and offset are both required request parameters and are passed alongside pageable; how
     * the three combine is decided by the service. Map keys are type dictionary entries.
     */
    @GetMapping("/")
    public ResponseEntity<Map<SimpleDictLocal, List<ViewJournalLibrary>>> getLibraryObjects(@QuerydslPredicate(root = ViewJournalLibrary.class) Predicate predicate,
                                                                                          @RequestParam("limit") Integer limit,
                                                                                          @RequestParam("offset") Integer offset,
                                                                                          Pageable pageable) {
        return ResponseEntity.ok(libraryObjectService.getLibraryObjectsSortedByTypePublished(predicate, limit, offset, pageable));
    }

    @GetMapping("/{id}")
    public ResponseEntity<LibraryObjectLocal> getLibraryObjectById(@PathVariable Long id) {
        LibraryObjectLocal libraryObjectLocal = null;
        // The derived query demands all three flags, so a deleted, outdated or unpublished object
        // is treated exactly like a missing id.
        Optional<LibraryObject> libraryObject = libraryObjectRepository.findByIsDeletedFalseAndIsRelevantTrueAndIsPublishedTrueAndUniqueId(id);
        if (libraryObject.isPresent()) {
            libraryObjectLocal = new LibraryObjectLocal(libraryObject.get());
        }
        // A missing or hidden object gives 400 rather than 404.
        return libraryObjectLocal != null ? ResponseEntity.ok(libraryObjectLocal) : ResponseEntity.badRequest().build();
    }

    @GetMapping("/type")
    public ResponseEntity<List<SimpleDictLocal>> getLibraryDictType() {
        List<SimpleDictLocal> simpleDictLocalList = new ArrayList<>();
        // Each active type is wrapped one by one into a new list, so the response holds
        // SimpleDictLocal values and not the entities.
        libraryDictTypeRepository.findAllByIsDeletedFalseAndIsRelevantTrue().forEach(
                libraryDictType -> simpleDictLocalList.add(
                        new SimpleDictLocal(libraryDictType)
                )
        );
        // An empty type dictionary is reported as 400 Bad Request, not as an empty list.
        return !simpleDictLocalList.isEmpty() ? ResponseEntity.ok(simpleDictLocalList) :
                ResponseEntity.badRequest().build();
    }

}
