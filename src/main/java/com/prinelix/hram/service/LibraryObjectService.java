/*
 * Groups library objects by type for display, in two variants: all relevant, non-deleted objects,
 * or a page of published journal rows filtered by a QueryDSL predicate. Both sort rows by label in
 * descending order before grouping, so each group keeps that order, and then copy the groups into
 * a LinkedHashMap ordered by type label, also descending. The published variant first turns a
 * limit/offset pair into a page request and resolves each numeric type code to its dictionary
 * entry.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.library_.LibraryObject;
import com.prinelix.hram.model.entity.library_.dict.LibraryDictType;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalLibrary;
import com.prinelix.hram.model.local.SimpleDictLocal;
import com.prinelix.hram.repository.library_.LibraryObjectRepository;
import com.prinelix.hram.repository.library_.dict.LibraryDictTypeRepository;
import com.prinelix.hram.repository.view_.journal_.ViewJournalLibraryRepository;
import com.querydsl.core.types.Predicate;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public class LibraryObjectService {

    private final LibraryObjectRepository libraryObjectRepository;
    private final ViewJournalLibraryRepository viewJournalLibraryRepository;
    private final LibraryDictTypeRepository libraryDictTypeRepository;

    /**
     * Example: objects A, C, B of type Books and X of type Audio give Books first with C, B, A,
     * then Audio with X.
     */
    public Map<LibraryDictType, List<LibraryObject>> getLibraryObjectsSortedByType() {
        List<LibraryObject> listLibraryObjects = libraryObjectRepository.findAllByIsDeletedFalseAndIsRelevantTrue();
        //sorted list library objects and grouped by LibraryDictType
        Map<LibraryDictType, List<LibraryObject>> mapGroupedByType = listLibraryObjects.stream()
                .sorted((cur, next) -> next.getLabel().compareTo(cur.getLabel()))
                .collect(Collectors.groupingBy(LibraryObject::getType));

        Map<LibraryDictType, List<LibraryObject>> result = new LinkedHashMap<>();
        // Re-sorting the entries into a LinkedHashMap fixes the type order, since the insertion
        // order is what callers iterate.
        mapGroupedByType.entrySet().stream()
                .sorted((cur, next) -> next.getKey().getLabel().compareTo(cur.getKey().getLabel()))
                .forEachOrdered(x -> result.put(x.getKey(), x.getValue()));

        return result;
    }

    public Map<SimpleDictLocal, List<ViewJournalLibrary>> getLibraryObjectsSortedByTypePublished(Predicate predicate, Integer limit, Integer offset, Pageable pageable) {
        // A non-zero offset is decremented. When limit is non-zero and the new offset is a
        // multiple of it, the pageable becomes page offset/limit of size limit, keeping its sort;
        // otherwise the given pageable stays. Example: limit 10, offset 21 → 20 → page 2; offset
        // 15 → 14, so no change. Both must be non-null, since equals is called on them.
        if (!offset.equals(0)) offset--;
        if (!limit.equals(0) && (offset % limit == 0))
            pageable = PageRequest.of(offset / limit, limit, pageable.getSort());
        List<ViewJournalLibrary> listLibraryObjects = viewJournalLibraryRepository.findAllByIsPublishedTrue(predicate, pageable);
        //sorted list library objects and grouped by LibraryDictType
        Map<Long, List<ViewJournalLibrary>> mapGroupedByType = listLibraryObjects.stream()
                .sorted((cur, next) -> next.getLabel().compareTo(cur.getLabel()))
                .collect(Collectors.groupingBy(ViewJournalLibrary::getTypeCode));

        // Intermediate map with no defined order; ordering happens only when the result map is
        // filled below.
        Map<SimpleDictLocal, List<ViewJournalLibrary>> mapGroupedByTypeFinal = new HashMap<>();
        // Each distinct type code costs one dictionary lookup, unwrapped with get(), so every code
        // on the page needs a relevant, non-deleted type entry.
        mapGroupedByType.entrySet()
                .forEach(x -> mapGroupedByTypeFinal.put(new SimpleDictLocal(libraryDictTypeRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(x.getKey()).get()), x.getValue()));

        Map<SimpleDictLocal, List<ViewJournalLibrary>> result = new LinkedHashMap<>();
        mapGroupedByTypeFinal.entrySet().stream()
                .sorted((cur, next) -> next.getKey().getLabel().compareTo(cur.getKey().getLabel()))
                .forEachOrdered(x -> result.put(x.getKey(), x.getValue()));

        return result;
    }
}
