/*
 * Serves read-only library queries under /api/library: the whole catalogue grouped by type,
 * searches by label, type id or author, and the list of types. Every repository query shown keeps
 * only records that are not deleted and still relevant. The list queries sort by label ascending.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.library_.LibraryObject;
import com.prinelix.hram.model.entity.library_.dict.LibraryDictType;
import com.prinelix.hram.model.local.SimpleDictLocal;
import com.prinelix.hram.repository.library_.LibraryObjectRepository;
import com.prinelix.hram.repository.library_.dict.LibraryDictTypeRepository;
import com.prinelix.hram.service.LibraryObjectService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/api/library")
public class LibraryObjectController {

    private final LibraryObjectService libraryObjectService;

    private final LibraryObjectRepository libraryObjectRepository;
    private final LibraryDictTypeRepository libraryDictTypeRepository;

    /**
     * Grouping by type happens in the service; the controller only wraps the resulting map in a
     * 200 response.
     */
    @GetMapping("/")
    public ResponseEntity<Map<LibraryDictType, List<LibraryObject>>> getAll() {
        return ResponseEntity.ok(libraryObjectService.getLibraryObjectsSortedByType());
    }

    @GetMapping("/label")
    public ResponseEntity<List<LibraryObject>> getByName(@RequestParam(name = "label") String label) {
        return ResponseEntity.ok(libraryObjectRepository.findByLabelContainingAndIsDeletedFalseAndIsRelevantTrueOrderByLabelAsc(label));
    }

    /**
     * Matches on the unique id of the linked type; a path of /type with no id goes to
     * getLibraryDictType instead.
     */
    @GetMapping("/type/{uniqueId}")
    public ResponseEntity<List<LibraryObject>> getByType(@PathVariable Long uniqueId) {
        return ResponseEntity.ok(libraryObjectRepository.findByType_UniqueIdAndIsDeletedFalseAndIsRelevantTrueOrderByLabelAsc(uniqueId));
    }

    @GetMapping("/author")
    public ResponseEntity<List<LibraryObject>> getByAuthor(@RequestParam(name = "author") String author) {
        // Substring match on the author reference text, with the same filtering and ordering as
        // the label search.
        return ResponseEntity.ok(libraryObjectRepository.findByAndAuthorRefContainingAndIsDeletedFalseAndIsRelevantTrueOrderByLabelAsc(author));
    }

    @GetMapping("/type")
    public ResponseEntity<List<SimpleDictLocal>> getLibraryDictType() {
        // Each live type is wrapped in SimpleDictLocal, so the response carries that simplified
        // shape rather than the entity itself.
        List<SimpleDictLocal> simpleDictLocalList = new ArrayList<>();
        libraryDictTypeRepository.findAllByIsDeletedFalseAndIsRelevantTrue()
                .forEach(libraryDictType -> simpleDictLocalList.add(new SimpleDictLocal(libraryDictType)));
        return ResponseEntity.ok(simpleDictLocalList);
    }
}
