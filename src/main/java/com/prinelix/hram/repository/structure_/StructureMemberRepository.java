/*
 * Queries the StructureMember tree by parent link and by type code, with no deleted or relevance
 * filter; exported over REST at strMember.
 */
package com.prinelix.hram.repository.structure_;

import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import java.util.Collection;
import java.util.List;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "strMember", collectionResourceRel = "strMember")
public interface StructureMemberRepository extends BaseModelEntityRepository<StructureMember, Long> {
    List<StructureMember> findByParentId(StructureMember parent);
    /**
     * Matches members whose parent's unique id is in the given collection and whose type code
     * equals type_code, such as all children of one type under several parents.
     */
    List<StructureMember> findByParentId_UniqueIdInAndType_Code(Collection<Long> parentId_uniqueId, Long type_code);
    List<StructureMember> findByType_Code(Long type_code);
}
