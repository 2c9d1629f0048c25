/*
 * Loads Spring Security user details for a login name, with the allowed roles chosen by the client
 * that is asking. The name must find a SysAuthen that is not deleted and is relevant, and it must
 * pass the phone check. The authentication already in the security context is then tested against
 * the hram client and then the user client. The matching branch checks the user's roles and builds
 * a User with the stored password hash. Any failed step yields null, which the final orElseThrow
 * turns into UsernameNotFoundException.
 */
package com.prinelix.hram.service.auth;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;
import com.prinelix.hram.model.entity.sys_.SysAuthen;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.repository.sys_.SysAuthenRepository;
import com.prinelix.hram.repository.sys_.SysPasswordsRepository;
import com.prinelix.hram.service.SysUserContactService;
import com.prinelix.hram.service.UserService;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
public class CustomUserDetails implements UserDetailsService {
    private final SysAuthenRepository sysAuthenRepository;
    private final SysPasswordsRepository sysPasswordsRepository;
    private final SysUserContactService sysUserContactService;
    private final CustomControlClient customControlClient;
    private final UserService userService;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        // A null username gives an empty Optional at once. The repository returns its own
        // Optional, so the lambda receives Optional<SysAuthen>. Returning null from the lambda
        // empties the outer Optional and leads to the exception.
        return Optional
                .ofNullable(username)
                .map(sysAuthenRepository::findByNameAndIsDeletedFalseAndIsRelevantTrue)
                .map(sysAuthenOptional -> {
                    if (sysAuthenOptional.isPresent() && sysUserContactService.phoneIsValid(username)) {
                        SysAuthen authen = sysAuthenOptional.get();
                        // This is the authentication present while the lookup runs, not the user
                        // being loaded, and its principal is what gets compared with the client
                        // ids.
                        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

                        // The hram client is tested first, so if both ids were equal the staff
                        // role rule would apply.
                        if (customControlClient.clientIsClientHram(authentication))
                            return getUserOfHram(authen);

                        if (customControlClient.clientIsClientUser(authentication))
                            return getUserOfPortal(authen);

                        // A client matching neither id makes the name unknown, even for a valid
                        // record.
                        return null;
                    }

                    return null;
                })
                .orElseThrow(() -> new UsernameNotFoundException("User" + username + "can not be found, or username is not mobile"));
    }

    /**
     * Admits only users holding at least one of five staff roles (administrator,
     * administrator_structure, administrator_hram, priest, assistant). Otherwise it returns null.
     */
    private UserDetails getUserOfHram(SysAuthen authen) {
        SysUsers user = authen.getSysUser();
        List<SysCatRolesEnum> roles = userService.getUserRoles(user);

        if (roles.contains(SysCatRolesEnum.administrator) || roles.contains(SysCatRolesEnum.administrator_structure) || roles.contains(SysCatRolesEnum.administrator_hram) || roles.contains(SysCatRolesEnum.priest) || roles.contains(SysCatRolesEnum.assistant)) {
            return buildUser(authen, user);
        }

        return null;
    }

    /**
     * Admits only users holding the user role. A staff-only account gets null here.
     */
    private UserDetails getUserOfPortal(SysAuthen authen) {
        SysUsers user = authen.getSysUser();
        List<SysCatRolesEnum> roles = userService.getUserRoles(user);

        if (roles.contains(SysCatRolesEnum.user)) {
            return buildUser(authen, user);
        }

        return null;
    }

    /**
     * The AtomicReference is only a holder the lambda can write to. If no current, non-deleted
     * password row exists, the password stays null, and User rejects null values when built.
     */
    private UserDetails buildUser(SysAuthen authen, SysUsers user) {
        String login = authen.getName();

        AtomicReference<String> hashPassword = new AtomicReference<>();
        sysPasswordsRepository.findBySysAuthenAndIsRelevantTrueAndIsDeletedFalse(authen).ifPresent(curSysPasswords -> hashPassword.set(curSysPasswords.getContent()));

        return User
                .builder()
                .accountExpired(false)
                .credentialsExpired(false)
                .username(login)
                .password(hashPassword.get())
                .roles(user.getCatRoles().stream().map(BaseModelDictionaryEntity::getName).map(String::toUpperCase).toArray(String[]::new))
                .build();
    }

}
