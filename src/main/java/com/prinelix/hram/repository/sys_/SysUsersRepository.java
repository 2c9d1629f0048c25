/*
 * Finds active SysUsers attached to a StructureMember, optionally narrowed to certain SysCatRoles;
 * exported over REST at sysUsers.
 */
package com.prinelix.hram.repository.sys_;

import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelEntityRepository;

import java.util.List;
import java.util.Set;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(path = "sysUsers", collectionResourceRel = "sysUsers")
public interface SysUsersRepository extends BaseModelEntityRepository<SysUsers, Long> {
    List<SysUsers> findByMemberAndIsDeletedFalseAndIsRelevantTrue(StructureMember member);
    /**
     * The derived query joins the catRoles collection, so a user who holds several of the listed
     * roles can be returned more than once.
     */
    List<SysUsers> findByMemberAndIsDeletedFalseAndIsRelevantTrueAndCatRolesIn(StructureMember member, List<SysCatRoles> catRoles);
    /**
     * Uses explicit JPQL with select distinct, so each user appears once even when several of
     * their roles are in the set; ?1 binds the member and ?2 the role set.
     */
    @Query("select distinct u from SysUsers u join u.catRoles r where u.member = ?1 and r in ?2 "
            + "and u.isDeleted = false and u.isRelevant = true")
    List<SysUsers> findAllByMemberAndCatRolesContainingAndIsDeletedFalseAndIsRelevantTrue(StructureMember member, Set<SysCatRoles> catRoles);
}
