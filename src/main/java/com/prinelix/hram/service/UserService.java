/*
 * Resolves application users and what they may do, by way of login records that are not deleted
 * and are marked relevant. Some methods look a user up by a login name, which findUserByPhone
 * treats as a phone number. Others read the authenticated principal from Spring Security's
 * thread-bound SecurityContext, then gather the role functions or the StructureHram tied to that
 * user. The methods share only the injected repositories and keep no state between calls.
 * Single-value getters return null, not an empty Optional, when nothing matches.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.EnumeratedDictionaryEntity;
import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.SysFunctions;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.DictContactType;
import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.repository.structure_.StructureHramRepository;
import com.prinelix.hram.repository.sys_.SysAuthenRepository;
import com.prinelix.hram.repository.sys_.SysPasswordsRepository;
import com.prinelix.hram.repository.sys_.SysUsersContactRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.stereotype.Service;

/**
 * User-Role-Functions etc
 */
@Service
public class UserService {

    /**
     * Primary key that getSystemUser loads. The lookup depends on a row with this id existing.
     */
    public static final Long SYS_USER_ID = 1L;

    private final SysAuthenRepository sysAuthenRepository;

    private final SysPasswordsRepository sysPasswordsRepository;

    private final SysUsersContactRepository sysUsersContactRepository;

    private final SysUsersRepository sysUsersRepository;

    private final StructureHramRepository structureHramRepository;

    public Optional<SysUsers> findUserByPhone(String phone){
        // The AtomicReference is only a mutable holder the lambda can write to. The result stays
        // empty when no live login record has this name or its user reference is null.
        AtomicReference<Optional<SysUsers>> user = new AtomicReference<>(Optional.empty());

        sysAuthenRepository.findByNameAndIsDeletedFalseAndIsRelevantTrue(phone)
            .ifPresent(sysAuthen -> {
                user.set(Optional.ofNullable(sysAuthen.getSysUser()));
            });

        return user.get();
    }

    /**
     * Returns empty in three cases: nobody is authenticated, the current user has no member, or no
     * live StructureHram is linked to that member.
     */
    public Optional<StructureHram> getHramFromMember() {
        AtomicReference<StructureHram> hram = new AtomicReference<>();
        getCurrentUser().ifPresent(user -> {
            if (user.getMember() != null) {
                structureHramRepository.findByMemberAndIsDeletedFalseAndIsRelevantTrue(user.getMember()).ifPresent(hram::set);
            }
        });
        return Optional.ofNullable(hram.get());
    }

    public SysCatRoles getRole(final SysUsers sysUsers){
        // Returns whichever role the collection's iterator yields first, so with several roles the
        // choice follows the collection's iteration order. A null or empty role collection gives
        // null.
        return sysUsers.getCatRoles()!=null && !sysUsers.getCatRoles().isEmpty() ? sysUsers.getCatRoles().iterator().next() : null;
    }

    public List<SysCatRolesEnum> getUserRoles(final SysUsers sysUsers){


        // Precondition: the role collection must be non-null, because it is streamed directly.
        // Each role entity is mapped to its enum constant, and duplicates are kept in the list.
        return sysUsers.getCatRoles().stream().map(EnumeratedDictionaryEntity::getEnum).collect(Collectors.toList());
    }

    public Optional<SysUsers> getCurrentUser(){
        AtomicReference<Optional<SysUsers>> user = new AtomicReference<>(Optional.empty());
        // Only a principal of type Spring Security User is accepted. Any other principal type,
        // such as the plain string of an anonymous token, leaves the result empty.
        if(SecurityContextHolder.getContext().getAuthentication()!=null && SecurityContextHolder.getContext().getAuthentication().getPrincipal()!=null
                && SecurityContextHolder.getContext().getAuthentication().getPrincipal() instanceof User){
            final String username = ((User)SecurityContextHolder.getContext().getAuthentication().getPrincipal()).getUsername();
            sysAuthenRepository.findByNameAndIsDeletedFalseAndIsRelevantTrue(username).ifPresent(sysAuthen -> user.set(Optional.of(sysAuthen.getSysUser())));
        }

        return user.get();
    }

    public Set<SysFunctions> getUserSysFunctions(){
        final AtomicReference<Set<SysFunctions>> res = new AtomicReference<>(Collections.emptySet());
        if(SecurityContextHolder.getContext().getAuthentication()!=null && SecurityContextHolder.getContext().getAuthentication().getPrincipal()!=null
                && SecurityContextHolder.getContext().getAuthentication().getPrincipal() instanceof User){
            final String username = ((User)SecurityContextHolder.getContext().getAuthentication().getPrincipal()).getUsername();
            // Builds the union of functions across all of the current user's roles. Each role's
            // functions are first copied into a new HashSet, and the reduce step merges into that
            // copy, so the roles' own collections are not modified. For example, roles with
            // {f1,f2} and {f2,f3} give {f1,f2,f3}.
            sysAuthenRepository.findByNameAndIsDeletedFalseAndIsRelevantTrue(username).ifPresent(sysAuthen -> sysAuthen.getSysUser().getCatRoles().stream().map(catRole -> new HashSet<>(catRole.getFunctions())).reduce((sysFunctions, sysFunctions2) -> {
                sysFunctions.addAll(sysFunctions2);
                return sysFunctions;
            }).ifPresent(res::set));
        }
        // When there is no authentication, no live login record or no roles, the result is the
        // immutable Collections.emptySet().
        return res.get();
    }

    public Set<DictSysFunctions> getUserSysFunctions(SysUsers user){
        final AtomicReference<Set<DictSysFunctions>> res = new AtomicReference<>(Collections.emptySet());
        // Same union as the no-argument overload, but for the given user, and the result holds
        // enum constants rather than entities.
        user.getCatRoles().stream().map(catRole -> new HashSet<>(catRole.getFunctions())).reduce((sysFunctions, sysFunctions2) -> {
            sysFunctions.addAll(sysFunctions2);
            return sysFunctions;
        }).ifPresent(sysFunctions -> res.set(sysFunctions.stream().map(EnumeratedDictionaryEntity::getEnum).collect(Collectors.toSet())));
        return res.get();
    }

    public Set<DictSysFunctions> getUserDictSysFunctions(){
        final Set<SysFunctions> userSysFunctions = getUserSysFunctions();
        // Converts the current user's function entities to enum constants. An empty set skips the
        // stream.
        return !userSysFunctions.isEmpty() ? userSysFunctions.stream().map(EnumeratedDictionaryEntity::getEnum).collect(Collectors.toSet()) : Collections.emptySet();
    }

    /**
     * Объект системного пользователя
     * @return SysUsers
     */
    public SysUsers getSystemUser(){
        final AtomicReference<SysUsers> user = new AtomicReference<>();
        // Yields null when no user has SYS_USER_ID.
        sysUsersRepository.findById(SYS_USER_ID).ifPresent(user::set);
        return user.get();
    }

    /**
     * Телефон указанного пользователя
     * @param sysUsers
     * @return phone
     */
    public String getPhone(SysUsers sysUsers){
        AtomicReference<String> res = new AtomicReference<>();
        // The phone is the name of the user's live login record, which is the same field
        // findUserByPhone searches. The result is null if there is no such record.
        sysAuthenRepository.findBySysUserAndIsDeletedFalseAndIsRelevantTrue(sysUsers).ifPresent(sysAuthen -> res.set(sysAuthen.getName()));
        return res.get();
    }

    /**
     * Пароль указанного пользователя
     * @param sysUsers
     * @return password
     */
    public String getPassword(SysUsers sysUsers){
        AtomicReference<String> res = new AtomicReference<>();
            // Two-step lookup: first the user's live login record, then that record's relevant,
            // non-deleted password row. The stored content is returned as it is, and null results
            // if either step finds nothing.
            sysAuthenRepository.findBySysUserAndIsDeletedFalseAndIsRelevantTrue(sysUsers)
                    .ifPresent(sysAuthen -> {
                        sysPasswordsRepository.findBySysAuthenAndIsRelevantTrueAndIsDeletedFalse(sysAuthen)
                                .ifPresent(sysPasswords -> res.set(sysPasswords.getContent()));
                    });
            return res.get();
    }

    public String getEmail(final SysUsers user) {
        AtomicReference<String> res = new AtomicReference<>();
        // Matches the contact by the EMAIL type code. It returns null when the user has no live
        // e-mail contact.
        sysUsersContactRepository.findByUserAndSysDictContactType_CodeAndIsDeletedFalseAndIsRelevantTrue(user, DictContactType.EMAIL.getCode())
                .ifPresent(sysUsersContact -> res.set(sysUsersContact.getContent()));
        return res.get();
    }

    /**
     * All collaborators come in through constructor injection.
     */
    public UserService(final SysAuthenRepository sysAuthenRepository,
                       final SysPasswordsRepository sysPasswordsRepository,
                       final SysUsersContactRepository sysUsersContactRepository,
                       final SysUsersRepository sysUsersRepository,
                       final StructureHramRepository structureHramRepository) {
        this.sysAuthenRepository = sysAuthenRepository;
        this.sysPasswordsRepository = sysPasswordsRepository;
        this.sysUsersContactRepository = sysUsersContactRepository;
        this.sysUsersRepository = sysUsersRepository;
        this.structureHramRepository = structureHramRepository;
    }
}
