/*
 * Manages structure members, which form a tree through their parent links, and the users attached
 * to them. Saving and updating copy a Member form into StructureMemberBuilder, resolve metro,
 * town, type and parent through the dictionary and member repositories, persist the result and
 * write a history entry with the current user. A create whose type maps to HRAM also passes the
 * hram part to StructureHramService. Tree queries either climb parent links to the root or collect
 * a member plus all its descendants, and the user queries fetch the not-deleted, relevant users of
 * each collected member and merge them.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.BaseModel;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictMetro;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictTown;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictType;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.DictStrType;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.model.local.Member;
import com.prinelix.hram.repository.structure_.StructureMemberRepository;
import com.prinelix.hram.repository.structure_.dict.StructureDictMetroRepository;
import com.prinelix.hram.repository.structure_.dict.StructureDictTownRepository;
import com.prinelix.hram.repository.structure_.dict.StructureDictTypeRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.service.base.structure_.StructureMemberBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class MemberService {

    private final StructureMemberRepository structureMemberRepository;
    private final StructureDictMetroRepository structureDictMetroRepository;
    private final StructureDictTownRepository structureDictTownRepository;
    private final StructureDictTypeRepository structureDictTypeRepository;
    private final SysUsersRepository usersRepository;

    /**
     * Used to persist the hram part of a newly created member and to read the current user and
     * user roles.
     */
    private final StructureHramService structureHramService;
    private final UserService userService;

    private final CommonHistoriesService historiesService;


    /**
     * Keeps only users linked to the member (not deleted, relevant) whose roles include priest. A
     * null member returns an empty list without touching the repository.
     */
    public List<SysUsers> getPriestOfHram(StructureMember structureMember){
        return structureMember != null ? usersRepository.findByMemberAndIsDeletedFalseAndIsRelevantTrue(structureMember).stream()
                .filter(user -> userService.getUserRoles(user).contains(SysCatRolesEnum.priest)).collect(Collectors.toList()) : Collections.emptyList();
    }


    public StructureMember saveStructureMember(Member member){
        // The current user may be absent; null is then passed to both the builder and the history
        // entry.
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        StructureMemberBuilder builder = StructureMemberBuilder.builder(curUser);
        // Lookups run before the plain fields are set, so metro, parent, town and type come from
        // the dictionaries rather than the form's raw codes.
        fillMemberData(member, builder);
        StructureMember built = builder
                .address(member.getAddress())
                .coordination(member.getCoordination())
                .label(member.getLabel())
                .build();
        // The saved entity, not the built one, is used for the history entry and the hram save.
        built = structureMemberRepository.save(built);
        historiesService.createMemberHistory(built.getUuid(), built.getLabel(), curUser);
        // The hram data is stored only on create and only when the resolved type maps to HRAM and
        // the form carries hram data; updateStructureMember never calls saveHram.
        if(built.getType().getEnum() == DictStrType.HRAM && member.getHramObjectLocal() != null){
            structureHramService.saveHram(member.getHramObjectLocal(), built);
        }
        return built;
    }

    public StructureMember updateStructureMember(Long id, Member member){
        // The reference lets the lambda hand back its result; it stays null when the id is null or
        // no not-deleted, relevant member has that id, and null is then returned.
        AtomicReference<StructureMember> structureMemberRef = new AtomicReference<>();
        if (id != null){
            structureMemberRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id).ifPresent(structureMember -> {
                SysUsers curUser = userService.getCurrentUser().orElse(null);
                // The builder starts from the stored entity, so the update is applied onto the
                // existing row instead of creating a new one.
                StructureMemberBuilder builder = StructureMemberBuilder.builder(structureMember,curUser);
                fillMemberData(member, builder);
                StructureMember built = builder
                        .address(member.getAddress())
                        .coordination(member.getCoordination())
                        .label(member.getLabel())
                        .build();
                structureMemberRef.set(structureMemberRepository.save(built));
                historiesService.updateMemberHistory(built.getUuid(), built.getLabel(), curUser);
            });
        }
        return structureMemberRef.get();
    }


    /**
     * A metro, parent or town that cannot be found becomes null on the builder instead of failing
     * the save.
     */
    private void fillMemberData(Member member, StructureMemberBuilder builder) {
        StructureDictMetro metro = structureDictMetroRepository
                .findByCodeAndIsDeletedFalseAndIsRelevantTrue(member.getMetro())
                .orElse(null);
        StructureMember parent = structureMemberRepository
                .findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(member.getParentId())
                .orElse(null);
        StructureDictTown town = structureDictTownRepository
                .findByCodeAndIsDeletedFalseAndIsRelevantTrue(member.getTown())
                .orElse(null);
        StructureDictType type = structureDictTypeRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(member.getType());
        builder.metro(metro).parentId(parent).town(town).type(type);
    }

    /**
     * Follows parent links recursively up to the root. For C whose parent is B and B whose parent
     * is A, a call on C returns A. A member without a parent returns itself, and null returns
     * null.
     */
    public StructureMember getSupremeMember(StructureMember structureMember){
        if(structureMember != null && structureMember.getParentId() != null){
            return getSupremeMember(structureMember.getParentId());
        }
        return structureMember;
    }

    /**
     * The starting member comes first, then its descendants as gathered by findAllMembers. An
     * unknown id gives an empty list.
     */
    public List<StructureMember> getAllMemberMembers(Long memberId){
        List<StructureMember> members = new ArrayList<>();
        structureMemberRepository.findById(memberId).ifPresent(member -> {
            members.add(member);
            findAllMembers(member, members);
        });
        return members;
    }

    /**
     * Same as the id overload but without a lookup, so the given member is always the first
     * element.
     */
    public List<StructureMember> getAllMemberMembers(StructureMember member){
        List<StructureMember> members = new ArrayList<>();
        members.add(member);
        findAllMembers(member, members);
        return members;
    }

    public List<SysUsers> getMemberUsers(Long idMember){
        // Starts as an empty list so that an unknown id returns empty instead of null.
        AtomicReference<List<SysUsers>> users = new AtomicReference<>(Collections.emptyList());
        structureMemberRepository.findById(idMember).ifPresent(member -> users.set(getMemberUsers(member)));
        return users.get();
    }

    /**
     * Each member in the tree yields its own user list; reduce appends every later list into the
     * first one, keeping tree order. An unknown id has no members to reduce, so the empty list
     * from orElse is returned.
     */
    public List<SysUsers> getAllMemberUsers(Long idMember){
        return getAllMemberMembers(idMember).stream()
                .map(this::getMemberUsers)
                .reduce((sysUsers, sysUsers2) -> {
                    sysUsers.addAll(sysUsers2); return sysUsers;
                })
                .orElse(Collections.emptyList());
    }

    /**
     * The starting member is always in the list, so reduce always has at least one element here.
     */
    public List<SysUsers> getAllMemberUsers(StructureMember member){
        return getAllMemberMembers(member).stream()
                .map(this::getMemberUsers)
                .reduce((sysUsers, sysUsers2) -> {
                    sysUsers.addAll(sysUsers2); return sysUsers;
                })
                .orElse(Collections.emptyList());
    }


    public List<SysUsers> getMemberUsers(StructureMember member){
        return usersRepository.findByMemberAndIsDeletedFalseAndIsRelevantTrue(member);
    }

    /** !!!Включая сам Храм */
    public List<Long> getAllMemberMembersIds(Long memberId){
        // The starting member's id is first in the result, followed by the ids of all its
        // descendants.
        return getAllMemberMembers(memberId).stream()
                .map(BaseModel::getUniqueId)
                .collect(Collectors.toList());
    }

    /**
     * All direct children are appended before any recursion, so for root R with children A and B,
     * where A has child C, the list becomes R, A, B, C.
     */
    private void findAllMembers(StructureMember member, List<StructureMember> allMembers){
        List<StructureMember> byParentId = structureMemberRepository.findByParentId(member);
        allMembers.addAll(byParentId);
        byParentId.forEach(memberByParent -> findAllMembers(memberByParent, allMembers));
    }


    public MemberService(final StructureMemberRepository structureMemberRepository,
                         final StructureDictMetroRepository structureDictMetroRepository,
                         final StructureDictTownRepository structureDictTownRepository,
                         final StructureDictTypeRepository structureDictTypeRepository,
                         final SysUsersRepository usersRepository,
                         final StructureHramService structureHramService,
                         final UserService userService, final CommonHistoriesService historiesService) {
        this.structureMemberRepository = structureMemberRepository;
        this.structureDictMetroRepository = structureDictMetroRepository;
        this.structureDictTownRepository = structureDictTownRepository;
        this.structureDictTypeRepository = structureDictTypeRepository;
        this.usersRepository = usersRepository;
        this.structureHramService = structureHramService;
        this.userService = userService;
        this.historiesService = historiesService;

    }

}
