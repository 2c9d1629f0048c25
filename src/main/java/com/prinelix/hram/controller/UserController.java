/*
 * Serves the /api/user REST endpoints. They read, create and update system user records, change
 * the caller's password, and describe the signed-in user with roles and function names for web and
 * mobile clients. Writes go to SysUserService, which also gets the current user from UserService
 * as the acting user; that user may be null. Reads go straight to the repositories. The two
 * role/function endpoints map the same current user through getUserData or getUserDataMobile. The
 * san, specialization and role lists return only dictionary rows that are not deleted and still
 * relevant, each wrapped as a SimpleDictLocal.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.model.local.ChangePassword;
import com.prinelix.hram.model.local.SimpleDictLocal;
import com.prinelix.hram.model.local.User;
import com.prinelix.hram.model.local.UserProfile;
import com.prinelix.hram.model.local.UserProfileMobile;
import com.prinelix.hram.model.local.UserRolesFunctions;
import com.prinelix.hram.model.local.UserRolesFunctionsMobile;
import com.prinelix.hram.repository.sys_.SysCatRolesRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.repository.sys_.dict.SysDictSanRepository;
import com.prinelix.hram.repository.sys_.dict.SysDictSpecializationRepository;
import com.prinelix.hram.service.SysUserService;
import com.prinelix.hram.service.UserService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/api/user")
public class UserController {
    private final SysUsersRepository sysUsersRepository;
    private final SysUserService sysUserService;
    private final UserService userService;
    private final SysCatRolesRepository sysCatRolesRepository;
    private final SysDictSanRepository sysDictSanRepository;
    private final SysDictSpecializationRepository sysDictSpecializationRepository;

    @GetMapping("/sysUser/{id}")
    public ResponseEntity<SysUsers> getUser(@PathVariable Long id) {
        // An unknown id makes orElseThrow throw NoSuchElementException, so this endpoint never
        // answers with an empty body for a missing user.
        return ResponseEntity.ok(sysUsersRepository.findById(id).orElseThrow());
    }

    @PostMapping("/sysUser")
    public ResponseEntity<SysUsers> createUser(@RequestBody User user) {
        // With nobody signed in, getCurrentUser is empty and saveUser receives null as the acting
        // user instead of the request failing here.
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        return ResponseEntity.ok(sysUserService.saveUser(user, curUser));
    }

    @PatchMapping(path = "/sysUser/{id}")
    public ResponseEntity<SysUsers> updateUser(@PathVariable Long id, @RequestBody User user) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        SysUsers sysUsers = sysUserService.updateUser(id, user, curUser);
        // The service signals a failed update by returning null, which becomes a 400 with no body.
        return sysUsers != null ? ResponseEntity.ok(sysUsers) : ResponseEntity.badRequest().build();
    }

    @PatchMapping(path = "/sysUser/profile/{id}")
    public ResponseEntity<SysUsers> updateUserProfile(@PathVariable Long id, @RequestBody User user) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        // Same null-to-400 contract as updateUser, but it goes through the separate profile update
        // path of the service.
        SysUsers sysUsers = sysUserService.updateUserProfile(id, user, curUser);
        return sysUsers != null ? ResponseEntity.ok(sysUsers) : ResponseEntity.badRequest().build();
    }

    @PatchMapping("/changePassword")
    public ResponseEntity changePassword(@RequestBody ChangePassword changePassword) {
        // The lambda below cannot assign a local variable, so the holder carries the result out of
        // it. It starts as 400, so no signed-in user and a rejected password both end in 400 with
        // no body.
        AtomicReference<ResponseEntity> response = new AtomicReference<>(ResponseEntity.badRequest().build());
        userService.getCurrentUser().ifPresent(user -> {
            // Only a true result from the service, which checks the old password and sets the new
            // one, turns the response into 200.
            if (sysUserService.changePassword(user, changePassword.getOldPassword(), changePassword.getNewPassword())) {
                response.set(ResponseEntity.ok().build());
            }
        });
        return response.get();
    }

    @ResponseBody
    @RequestMapping(value = "/getUserRolesFunctions", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public UserRolesFunctions getUserRolesFunctions() {
        Optional<SysUsers> currentUser = userService.getCurrentUser();
        return currentUser.map(sysUsers -> {
            UserRolesFunctions user = new UserRolesFunctions();
            user.setUserId(sysUsers.getUniqueId());
            Set<UserRolesFunctions.Role> roles = new HashSet<>();
            sysUsers.getCatRoles().forEach(sysCatRoles -> {
                UserRolesFunctions.Role role = new UserRolesFunctions.Role();
                String roleName = sysCatRoles.getName();
                // Function names are collected into a Set, so a role that lists two functions with
                // the same name reports that name once.
                Set<String> functions = sysCatRoles.getFunctions().stream().map(BaseModelDictionaryEntity::getName).collect(Collectors.toSet());
                role.setFunctions(functions);
                role.setRole(roleName);
                roles.add(role);
            });
            user.setRoles(roles);
            user.setSurnameInitials(sysUsers.getSurnameInitials());
            StructureMember member = sysUsers.getMember();
            // A user without a structure member leaves memberId and member unset in the response.
            if (member != null) {
                user.setMemberId(member.getUniqueId());
                user.setMember(member.getLabel());
            }

            // Attaches the full profile. Email, phone and role come from UserService rather than
            // straight off the entity.
            user.setUser(getUserData(sysUsers));

            return user;
        }).orElse(null);
    }

    @ResponseBody
    @RequestMapping(value = "/getUserRolesFunctionsMobile", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public UserRolesFunctionsMobile getUserRolesFunctionsMobile() {
        Optional<SysUsers> currentUser = userService.getCurrentUser();
        return currentUser.map(sysUsers -> {
            UserRolesFunctionsMobile user = new UserRolesFunctionsMobile();
            user.setUserId(sysUsers.getUniqueId());
            user.setSurnameInitials(sysUsers.getSurnameInitials());
            StructureMember member = sysUsers.getMember();
            if (member != null) {
                user.setMemberId(member.getUniqueId());
                user.setMember(member.getLabel());
            }
            user.setUser(getUserDataMobile(sysUsers));
            return user;
        }).orElse(null);
    }

    /**
     * Copies profile fields one to one from the entity. Only email, phone and role are computed by
     * UserService from the user.
     */
    private UserProfile getUserData(SysUsers sysUser) {
        UserProfile user = new UserProfile();
        user.setAccost(sysUser.getAccost());
        user.setBirthday(sysUser.getBirthday());
        user.setEmail(userService.getEmail(sysUser));
        user.setFirstname(sysUser.getFirstname());
        user.setFullname(sysUser.getFullname());
        user.setHirotonyday(sysUser.getHirotonyday());
        user.setIsCheckPersonalData(sysUser.getIsCheckPersonalData());
        user.setIsSendEmail(sysUser.getIsSendEmail());
        user.setIsSendMessage(sysUser.getIsSendMessage());
        user.setMember(sysUser.getMember());
        user.setMiddlename(sysUser.getMiddlename());
        user.setPhone(userService.getPhone(sysUser));
        user.setPhoto(sysUser.getPhoto());
        user.setRole(userService.getRole(sysUser));
        user.setSan(sysUser.getSanRef());
        user.setSpecialization(sysUser.getSpecializationRef());
        user.setSurname(sysUser.getSurname());
        user.setIsActiveLogin(sysUser.getIsActiveLogin());
        return user;
    }

    /**
     * Fills the same fields as getUserData, except that the role becomes two comma-joined strings
     * of role labels and role codes.
     */
    private UserProfileMobile getUserDataMobile(SysUsers sysUser) {
        UserProfileMobile user = new UserProfileMobile();
        user.setAccost(sysUser.getAccost());
        user.setBirthday(sysUser.getBirthday());
        user.setEmail(userService.getEmail(sysUser));
        user.setFirstname(sysUser.getFirstname());
        user.setFullname(sysUser.getFullname());
        user.setHirotonyday(sysUser.getHirotonyday());
        user.setIsCheckPersonalData(sysUser.getIsCheckPersonalData());
        user.setIsSendEmail(sysUser.getIsSendEmail());
        user.setIsSendMessage(sysUser.getIsSendMessage());
        user.setMember(sysUser.getMember());
        user.setMiddlename(sysUser.getMiddlename());
        user.setPhone(userService.getPhone(sysUser));
        user.setPhoto(sysUser.getPhoto());

        // Roles are taken from the user getCurrentUser returns, not from the sysUser argument. If
        // no current user is found, rolesLabel and rolesCode stay unset.
        Optional<SysUsers> currentUser = userService.getCurrentUser();

        // Comma-joined role labels and codes; the leading comma is cut off, and no roles give ""
        currentUser.ifPresent(sysUsers -> {
            StringBuilder tmp = new StringBuilder();
            sysUsers.getCatRoles().forEach(el -> tmp.append(",").append(el.getLabel()));
            // For roles labelled A and B the builder holds ",A,B", and substring(1) yields "A,B".
            user.setRolesLabel(tmp.length() > 0 ? tmp.substring(1) : "");

            // Clears the builder so the codes do not get appended after the labels.
            tmp.setLength(0);

            sysUsers.getCatRoles().forEach(el -> tmp.append(",").append(el.getCode()));
            user.setRolesCode(tmp.length() > 0 ? tmp.substring(1) : "");
        });

        user.setSan(sysUser.getSanRef());
        user.setSpecialization(sysUser.getSpecializationRef());
        user.setSurname(sysUser.getSurname());
        user.setIsActiveLogin(sysUser.getIsActiveLogin());
        return user;
    }

    @GetMapping("/san")
    public ResponseEntity<List<SimpleDictLocal>> getSan() {
        List<SimpleDictLocal> simpleDictLocalList = new ArrayList<>();
        // Each dictionary row becomes one SimpleDictLocal, in the order the repository returns
        // them.
        sysDictSanRepository.findAllByIsDeletedFalseAndIsRelevantTrue().forEach(baseModelDictionaryEntity -> simpleDictLocalList.add(new SimpleDictLocal(baseModelDictionaryEntity)));
        return ResponseEntity.ok(simpleDictLocalList);
    }

    @GetMapping("/specialization")
    public ResponseEntity<List<SimpleDictLocal>> getSpecialization() {
        List<SimpleDictLocal> simpleDictLocalList = new ArrayList<>();
        sysDictSpecializationRepository.findAllByIsDeletedFalseAndIsRelevantTrue().forEach(baseModelDictionaryEntity -> simpleDictLocalList.add(new SimpleDictLocal(baseModelDictionaryEntity)));
        return ResponseEntity.ok(simpleDictLocalList);
    }

    @GetMapping("/role")
    public ResponseEntity<List<SimpleDictLocal>> getRole() {
        List<SimpleDictLocal> simpleDictLocalList = new ArrayList<>();
        sysCatRolesRepository.findAllByIsDeletedFalseAndIsRelevantTrue().forEach(sysCatRoles -> {
            // The role mapped to SysCatRolesEnum.user is left out, so the list offers every
            // relevant, undeleted role except that one.
            if (sysCatRoles.getEnum() != SysCatRolesEnum.user) {
                simpleDictLocalList.add(new SimpleDictLocal(sysCatRoles));
            }
        });
        return ResponseEntity.ok(simpleDictLocalList);
    }
}
