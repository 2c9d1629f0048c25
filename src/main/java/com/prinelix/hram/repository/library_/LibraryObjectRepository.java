/*
 * Lists library objects by label fragment, type, author or author reference, with the searches
 * sorted by label ascending. Every query keeps only non-deleted, relevant rows, and the variants
 * that name IsPublishedTrue also require the object to be published.
 */
package com.prinelix.hram.repository.library_;

import com.prinelix.hram.model.entity.library_.LibraryObject;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Объект библиотеки
 */
@RepositoryRestResource(
        path = "libraryObject",
        collectionResourceRel = "libraryObject"
)
public interface LibraryObjectRepository extends BaseModelEntityRepository<LibraryObject, Long> {
    /**
     * The label match is a substring match, a LIKE with wildcards on both sides.
     */
    List<LibraryObject> findByLabelContainingAndIsDeletedFalseAndIsRelevantTrueAndIsPublishedTrueOrderByLabelAsc(String label);

    /**
     * Type_ walks the type association and compares its uniqueId with the argument.
     */
    List<LibraryObject> findByType_UniqueIdAndIsDeletedFalseAndIsRelevantTrueAndIsPublishedTrueOrderByLabelAsc(Long typeUniqueId);

    List<LibraryObject> findByAuthor_UniqueIdAndIsDeletedFalseAndIsRelevantTrueAndIsPublishedTrueOrderByLabelAsc(Long authorUniqueId);

    List<LibraryObject> findByAndAuthorRefContainingAndIsDeletedFalseAndIsRelevantTrueAndIsPublishedTrueOrderByLabelAsc(String authorRef);

    /**
     * The same label search without the published condition, so unpublished objects are included.
     */
    List<LibraryObject> findByLabelContainingAndIsDeletedFalseAndIsRelevantTrueOrderByLabelAsc(String label);

    List<LibraryObject> findByType_UniqueIdAndIsDeletedFalseAndIsRelevantTrueOrderByLabelAsc(Long typeUniqueId);

    List<LibraryObject> findByAuthor_UniqueIdAndIsDeletedFalseAndIsRelevantTrueOrderByLabelAsc(Long authorUniqueId);

    List<LibraryObject> findByAndAuthorRefContainingAndIsDeletedFalseAndIsRelevantTrueOrderByLabelAsc(String authorRef);

    List<LibraryObject> findAllByIsDeletedFalseAndIsRelevantTrueAndIsPublishedTrue();

    /**
     * Looks up one published object by uniqueId. It is empty when that object is missing, deleted,
     * not relevant or unpublished.
     */
    Optional<LibraryObject> findByIsDeletedFalseAndIsRelevantTrueAndIsPublishedTrueAndUniqueId(Long uniqueId);
}
