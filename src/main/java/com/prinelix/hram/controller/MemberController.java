/*
 * Lists and edits church structure members under /api/member. The list endpoint returns only
 * HRAM-type members, narrowed by who calls. A user tied to a member sees those whose parent is
 * among the ids the service returns for that member. A user with no member sees every HRAM-type
 * member, and an anonymous caller gets an empty list. Create and update go through MemberService,
 * and a null result from it becomes 400.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.enums.DictStrType;
import com.prinelix.hram.model.local.Member;
import com.prinelix.hram.repository.structure_.StructureMemberRepository;
import com.prinelix.hram.service.MemberService;
import com.prinelix.hram.service.UserService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lombok.AllArgsConstructor;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/api/member")
public class MemberController {

    private final MemberService memberService;
    private final UserService userService;

    private final StructureMemberRepository structureMemberRepository;

    @GetMapping("/structureMembers")
    public List<StructureMember> getAllMember() {
        // The lambda cannot reassign a local variable, so the result travels through an
        // AtomicReference; its empty-list default is what an anonymous caller receives.
        AtomicReference<List<StructureMember>> reference = new AtomicReference<>(Collections.emptyList());
        userService.getCurrentUser().ifPresent(user -> {
            if (user.getMember() != null) {
                // Parent ids come from the service for the user's member; the query keeps only
                // members whose parent id is in that list and whose type code is the HRAM code.
                List<Long> members = memberService.getAllMemberMembersIds(user.getMember().getUniqueId());
                List<StructureMember> memberList = structureMemberRepository
                        .findByParentId_UniqueIdInAndType_Code(members, DictStrType.HRAM.getCode());
                reference.set(memberList);
            } else {
                // Without a member link nothing is narrowed by parent: every member with the HRAM
                // type code is returned.
                reference.set(structureMemberRepository.findByType_Code(DictStrType.HRAM.getCode()));
            }
        });
        return reference.get();
    }

    /**
     * Gives 200 with a fixed Russian message when the service returns the saved member, otherwise
     * 400 with no body; update below follows the same rule.
     */
    @PostMapping("/structureMembers")
    public ResponseEntity<String> createStructureMember(@RequestBody Member member) {
        StructureMember structureMember = memberService.saveStructureMember(member);
        return structureMember != null ? ResponseEntity.ok("Структура церкви была создана") :
                ResponseEntity.badRequest().build();
    }

    @PatchMapping("/structureMembers/{id}")
    public ResponseEntity<String> updateStructureMember(@PathVariable Long id,
                                                        @RequestBody Member member) {
        StructureMember structureMember = memberService.updateStructureMember(id, member);
        return structureMember != null ? ResponseEntity.ok("Структура церкви была обновлена") :
                ResponseEntity.badRequest().build();
    }
}
