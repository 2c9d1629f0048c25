/*
 * Looks up StructureHram records by their owning StructureMember, keeping only rows that are not
 * deleted and still relevant; exported over REST at strHram.
 */
package com.prinelix.hram.repository.structure_;

import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.util.Optional;

import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;
import org.springframework.data.rest.core.annotation.RestResource;

@RepositoryRestResource(path = "strHram", collectionResourceRel = "strHram")
public interface StructureHramRepository extends BaseModelObjectRepository<StructureHram, Long> {
    Optional<StructureHram> findByMemberAndIsDeletedFalseAndIsRelevantTrue(StructureMember member);

    /**
     * Exposed as the byMember search, taking the member's unique id in the member parameter;
     * returns null when no matching row exists.
     */
    @RestResource(path = "byMember")
    StructureHram findByMember_UniqueIdAndIsDeletedFalseAndIsRelevantTrue(@Param("member") long uniqueId);
}
