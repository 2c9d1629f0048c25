/*
 * Manages user accounts: self-registration checked against a one-time code, creation by an author,
 * full and profile-only updates, and password changes. registerUser funnels into saveUser, which
 * writes the user row, then its role link, email and phone contacts, a login record named by the
 * phone, a hashed password tied to that login record, and a history entry. updateUser and
 * updateUserProfile load the active stored user, lay non-null incoming values over the stored
 * ones, save, and then push phone and password changes through updateUserAuthData. The phone
 * serves as both a contact and the login name, so phoneIsNotExist checks both stores.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.exception.PhoneValidationException;
import com.prinelix.hram.exception.portal.EqualsCodeException;
import com.prinelix.hram.exception.portal.PhoneExistException;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysAuthen;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSan;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSpecialization;
import com.prinelix.hram.model.enums.DictAuthenTypeEnum;
import com.prinelix.hram.model.enums.DictContactType;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.model.local.RecoverPassword;
import com.prinelix.hram.model.local.RegisterUser;
import com.prinelix.hram.model.local.User;
import com.prinelix.hram.repository.structure_.StructureMemberRepository;
import com.prinelix.hram.repository.sys_.SysAuthenRepository;
import com.prinelix.hram.repository.sys_.SysUsersContactRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.repository.sys_.dict.SysDictSanRepository;
import com.prinelix.hram.repository.sys_.dict.SysDictSpecializationRepository;
import com.prinelix.hram.service.base.sys_.SysUsersBaseService;
import com.prinelix.hram.service.base.sys_.UserBuilder;

import java.time.LocalDateTime;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import lombok.RequiredArgsConstructor;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class SysUserService {
    private final SysUsersRepository sysUsersRepository;
    private final StructureMemberRepository structureMemberRepository;
    private final SysDictSanRepository sysDictSanRepository;
    private final SysDictSpecializationRepository sysDictSpecializationRepository;
    private final SysUserContactService sysUserContactService;
    private final SysUsersContactRepository sysUsersContactRepository;
    private final SysAuthenService sysAuthenService;
    private final SysAuthenRepository sysAuthenRepository;
    private final SysPasswordsService sysPasswordsService;
    private final CommonHistoriesService historiesService;
    private final UserService userService;
    private final UserRoleService userRoleService;
    private final PasswordEncoder passwordEncoder;
    /**
     * Supplies the expected code for a phone during registration and the user id behind a recovery
     * UUID.
     */
    private final CodeGenerator codeGenerator;

    /**
     * Returns false with no side effects when phone, first name or password is missing; a taken
     * phone or a wrong code is reported by exception instead. Every self-registered account gets
     * the plain user role and the system user as its author, and the password is passed raw so
     * that saveUser hashes it.
     */
    public boolean registerUser(RegisterUser registerUser) throws PhoneExistException, EqualsCodeException {
        if (registerUser.getPhone() == null || registerUser.getFirstName() == null ||
                registerUser.getPassword() == null) return false;
        if (!phoneIsNotExist(registerUser.getPhone())) {
            throw new PhoneExistException();
        }
        // A phone with no issued code fails the same way as a mismatched code, so registration
        // needs a code issued beforehand for exactly this phone.
        if (codeGenerator.getCode(registerUser.getPhone()) == null || !codeGenerator.getCode(registerUser.getPhone()).
                equals(registerUser.getCode())) {
            throw new EqualsCodeException();
        }
        User user = new User();
        user.setPhone(registerUser.getPhone());
        user.setRole(SysCatRolesEnum.user.getCode());
        user.setSurname(registerUser.getSurName());
        user.setFirstname(registerUser.getFirstName());
        user.setMiddlename(registerUser.getMiddleName());
        user.setEmail(registerUser.getEmail());
        user.setPassword(registerUser.getPassword());
        user.setIsCheckPersonalData(registerUser.isCheckPersonalData());
        SysUsers sysUsers = saveUser(user, userService.getSystemUser());
        return sysUsers != null;
    }

    /**
     * Resolves the recovery UUID to a user id and sets the new password without checking the old
     * one; an unknown non-null UUID throws. Returns true only when that id names an active user
     * who also has an active login record, and false otherwise.
     */
    public boolean recoverPassword(RecoverPassword recoverPassword) throws EqualsCodeException {
        AtomicBoolean result = new AtomicBoolean(false);
        if (recoverPassword.getUuid() != null && codeGenerator.getUserByUuid(recoverPassword.getUuid()) == null) {
            throw new EqualsCodeException("UUID doesn't exists in map uuid-user");
        }
        Long userId = codeGenerator.getUserByUuid(recoverPassword.getUuid());
        sysUsersRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(userId).ifPresent(user -> result.set(
                changePassword(user, recoverPassword.getPassword())));
        return result.get();
    }

    /**
     * Rejects a missing or invalid phone before anything is written. Role, contacts, login and
     * password all reference the saved entity, so the user row is saved first; a role code with no
     * active role adds no role link.
     */
    public SysUsers saveUser(User user, SysUsers author) {
        if (user.getPhone() == null || !sysUserContactService.phoneIsValid(user.getPhone())) {
            throw new PhoneValidationException();
        }
        SysUsers builtUser = buildUser(
                SysUsersBaseService.userBuilder(author),
                user);
        SysUsers savedUser = sysUsersRepository.save(builtUser);
        userRoleService.addRoleToUser(savedUser, user.getRole());
        sysUserContactService.saveUserContact(savedUser, DictContactType.EMAIL, user.getEmail(), null, author);
        sysUserContactService.saveUserContact(savedUser, DictContactType.PHONE, user.getPhone(), null, author);

        // The login record is named by the phone and must exist before the password, which is
        // stored against it after encoding.
        SysAuthen sysAuthen = sysAuthenService.saveSysAuthen(savedUser, user.getPhone(), DictAuthenTypeEnum.login, author);
        sysPasswordsService.saveSysPasswords(sysAuthen, passwordEncoder.encode(user.getPassword()), author);
        historiesService.createUserHistory(savedUser, author);
        return builtUser;
    }

    /**
     * Returns null when no active user has this id. Incoming null fields keep stored values;
     * identity, creation time, original author, deleted and relevant flags and the role list are
     * copied from the stored row so the rebuilt entity replaces it in place, with the caller
     * recorded as modifier.
     */
    public SysUsers updateUser(Long id, User user, SysUsers author) {
        AtomicReference<SysUsers> reference = new AtomicReference<>();

        sysUsersRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id).ifPresent(sysUsers -> {
            SysUsers builtUser = updateBuildUser(
                    SysUsersBaseService.userBuilder(author),
                    user,
                    sysUsers);
            builtUser.setUniqueId(sysUsers.getUniqueId());
            builtUser.setUuid(sysUsers.getUuid());
            builtUser.setCreatedTimestamp(sysUsers.getCreatedTimestamp());
            builtUser.setModifier(author);
            builtUser.setAuthor(sysUsers.getAuthor());
            builtUser.setModifiedTimestamp(LocalDateTime.now());
            builtUser.setIsDeleted(sysUsers.getIsDeleted());
            builtUser.setIsRelevant(sysUsers.getIsRelevant());
            builtUser.setCatRoles(sysUsers.getCatRoles());
            // Compares the requested role code with the stored user's roles; nothing changes when
            // the user already has it.
            userRoleService.changeUserRole(sysUsers, user.getRole());
            sysUsersRepository.save(builtUser);
            updateUserAuthData(user, sysUsers, builtUser, author);
            if (user.getEmail() != null) {
                sysUserContactService.updateUserContact(builtUser, DictContactType.EMAIL, user.getEmail(), null, author);
            }
            historiesService.updateUserHistory(builtUser, author);
            reference.set(builtUser);
        });
        return reference.get();
    }

    /**
     * Narrower update for profile edits: only accost, birthday, hirotonyday, photo, the two send
     * flags and specialization come from the input, while names, member, rank, role and the login
     * flag are not touched here. Phone, email and password are still updated when given. Returns
     * null when no active user has this id.
     */
    public SysUsers updateUserProfile(Long id, User user, SysUsers author) {
        AtomicReference<SysUsers> reference = new AtomicReference<>();

        sysUsersRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id).ifPresent(sysUsers -> {
            SysUsers builtUser = buildUserProfile(
                    SysUsersBaseService.userBuilder(sysUsers, author),
                    user,
                    sysUsers
                    );
            SysUsers savedUser = sysUsersRepository.save(builtUser);
            if (user.getEmail() != null) {
                sysUserContactService.updateUserContact(savedUser, DictContactType.EMAIL, user.getEmail(), null, author);
            }
            updateUserAuthData(user, sysUsers, savedUser, author);
            reference.set(savedUser);
            historiesService.updateUserHistory(savedUser, author);
        });

        return reference.get();
    }

    /**
     * Verifies the old raw password against the stored hash before replacing it, with the user
     * recorded as author of the change. Returns true on a match even when the user has no active
     * login record and nothing is saved.
     */
    public boolean changePassword(SysUsers user, String oldPassword, String newPassword) {
        String currentPassword = userService.getPassword(user);
        if (passwordEncoder.matches(oldPassword, currentPassword)) {
            sysAuthenRepository.findBySysUserAndIsDeletedFalseAndIsRelevantTrue(user).ifPresent(sysAuthen ->
                    sysPasswordsService.updateSysPasswords(sysAuthen, passwordEncoder.encode(newPassword), user));
            return true;
        }
        return false;
    }
    /**
     * Returns true only when an active login record was found and its password updated.
     */
    public boolean changePassword(SysUsers user, String newPassword) {
        AtomicBoolean result = new AtomicBoolean(false);

        sysAuthenRepository.findBySysUserAndIsDeletedFalseAndIsRelevantTrue(user).ifPresent(sysAuthen -> {
            sysPasswordsService.updateSysPasswords(sysAuthen, passwordEncoder.encode(newPassword), user);
            result.set(true);
        });

        return result.get();
    }

    /**
     * True only when the phone is neither the content of any stored contact nor the name of any
     * login record, so registration cannot reuse a phone held in either.
     */
    public boolean phoneIsNotExist(String phone) {
        return !sysUsersContactRepository.existsByContent(phone) &&
                !sysAuthenRepository.existsByName(phone);
    }

    /**
     * A null phone or password leaves that part unchanged. A new phone rewrites both the phone
     * contact and the login name, keeping them equal; a new password is encoded and stored against
     * the user's active login record, and is skipped if none exists.
     */
    private void updateUserAuthData(User user, SysUsers sysUsers, SysUsers builtUser, SysUsers author) {
        if (user.getPhone() != null) {
            sysUserContactService.updateUserContact(builtUser, DictContactType.PHONE, user.getPhone(), null, author);
            sysAuthenService.updateSysAuthen(sysUsers, user.getPhone(), author);
        }
        if (user.getPassword() != null) {
            sysAuthenRepository.findBySysUserAndIsDeletedFalseAndIsRelevantTrue(sysUsers).ifPresent(sysAuthen ->
                    sysPasswordsService.updateSysPasswords(sysAuthen, passwordEncoder.encode(user.getPassword()), author));
        }
    }

    /**
     * Copies every input field as given, nulls included, and resolves the member, rank and
     * specialization keys to active records; a key with no match stores null.
     */
    private SysUsers buildUser(UserBuilder userBuilder, User user) {
        StructureMember member = structureMemberRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(
                user.getMember()).orElse(null);
        SysDictSan san = sysDictSanRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(user.getSanCode()).orElse(null);
        SysDictSpecialization specialization = sysDictSpecializationRepository.
                findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(user.getSpecializationCode()).orElse(null);
        return userBuilder
                .firstname(user.getFirstname())
                .surname(user.getSurname())
                .middlename(user.getMiddlename())
                .accost(user.getAccost())
                .birthday(user.getBirthday())
                .checkpersonaldata(user.getIsCheckPersonalData())
                .hirotonyday(user.getHirotonyday())
                .photo(user.getPhoto())
                .sendemail(user.getIsSendEmail())
                .sendmessage(user.getIsSendMessage())
                .member(member)
                .isActiveLogin(user.getIsActiveLogin())
                .sancode(san)
                .specializationcode(specialization)
                .build();
    }

    /**
     * Null reference keys keep the stored member, rank and specialization; a non-null key that is
     * not found stores null.
     */
    private SysUsers updateBuildUser(UserBuilder userBuilder, User user, SysUsers prevUser) {
        if (user.getMember()!= null) {
            StructureMember member = structureMemberRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(user.getMember()).orElse(null);
            userBuilder.member(member);
        } else userBuilder.member(prevUser.getMember());
        if (user.getSanCode() != null) {
            SysDictSan san = sysDictSanRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(user.getSanCode()).orElse(null);
            userBuilder.sancode(san);
        } else userBuilder.sancode(prevUser.getSanRef());
        if (user.getSpecializationCode() != null) {
            SysDictSpecialization specialization = sysDictSpecializationRepository.
                    findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(user.getSpecializationCode()).orElse(null);
            userBuilder.specializationcode(specialization);
        } else userBuilder.specializationcode(prevUser.getSpecializationRef());
        // Each field takes the input value when non-null and the stored one otherwise, so an
        // update cannot clear a field by sending null; for example a null surname keeps the stored
        // surname, while a non-null photo replaces the stored photo.
        return userBuilder
                .firstname(user.getFirstname() != null? user.getFirstname() : prevUser.getFirstname())
                .surname(user.getSurname() != null? user.getSurname(): prevUser.getSurname())
                .middlename(user.getMiddlename() != null? user.getMiddlename(): prevUser.getMiddlename())
                .accost(user.getAccost() != null? user.getAccost():prevUser.getAccost())
                .birthday(user.getBirthday() != null? user.getBirthday():prevUser.getBirthday())
                .checkpersonaldata(user.getIsCheckPersonalData() != null? user.getIsCheckPersonalData():
                        prevUser.getIsCheckPersonalData())
                .hirotonyday(user.getHirotonyday() != null? user.getHirotonyday():prevUser.getHirotonyday())
                .photo(user.getPhoto() != null? user.getPhoto():prevUser.getPhoto())
                .sendemail(user.getIsSendEmail() != null? user.getIsSendEmail():prevUser.getIsSendEmail())
                .sendmessage(user.getIsSendMessage() != null? user.getIsSendMessage(): prevUser.getIsSendMessage())
                .isActiveLogin(user.getIsActiveLogin() != null? user.getIsActiveLogin(): prevUser.getIsActiveLogin())
                .build();
    }
    /**
     * A null specialization key leaves the specialization as the builder already holds it; a
     * non-null key matching no active record stores null. The six other fields fall back to stored
     * values when the input is null.
     */
    private SysUsers buildUserProfile(UserBuilder userBuilder, User user, SysUsers prevUserData) {
        if (user.getSpecializationCode() != null) {
            SysDictSpecialization specialization = sysDictSpecializationRepository.
                    findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(user.getSpecializationCode()).orElse(null);
            userBuilder.specializationcode(specialization);
        }
        return userBuilder
                .accost(user.getAccost() != null? user.getAccost():prevUserData.getAccost())
                .birthday(user.getBirthday() != null? user.getBirthday(): prevUserData.getBirthday())
                .hirotonyday(user.getHirotonyday() != null? user.getHirotonyday():prevUserData.getHirotonyday())
                .photo(user.getPhoto() != null? user.getPhoto():prevUserData.getPhoto())
                .sendemail(user.getIsSendEmail() != null? user.getIsSendEmail(): prevUserData.getIsSendEmail())
                .sendmessage(user.getIsSendMessage() != null? user.getIsSendMessage(): prevUserData.getIsSendMessage())
                .build();
    }

}
