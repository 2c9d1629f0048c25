/*
 * Persists login records that link a user to a login and to an authentication type from a
 * dictionary. Creation resolves the type by its enum code and builds a new record, while update
 * finds the user's live record and rebuilds it with a new login. Because the class is @Validated,
 * Spring method validation rejects a null user before either body runs.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.sys_.SysAuthen;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.dict.SysDictAuthenType;
import com.prinelix.hram.model.enums.DictAuthenTypeEnum;
import com.prinelix.hram.repository.sys_.SysAuthenRepository;
import com.prinelix.hram.repository.sys_.dict.SysDictAuthenTypeRepository;
import com.prinelix.hram.service.base.sys_.SysAuthenBuilder;

import java.util.Optional;

import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
@RequiredArgsConstructor
public class SysAuthenService {
    private final SysAuthenRepository sysAuthenRepository;
    private final SysDictAuthenTypeRepository sysDictAuthenTypeRepository;

    /**
     * The type enum must be non-null because its code is read first. An unknown or retired code
     * leaves the authentication type null instead of failing. The author is passed to the builder
     * separately from the user who owns the login.
     */
    public SysAuthen saveSysAuthen(@NotNull final SysUsers user, String login, DictAuthenTypeEnum type, SysUsers author) {
        Optional<SysDictAuthenType> authenType = sysDictAuthenTypeRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(type.getCode());
        SysAuthen built = SysAuthenBuilder.builder(author)
                .user(user)
                .login(login)
                .authenType(authenType.orElse(null))
                .build();
        return sysAuthenRepository.save(built);
    }

    /**
     * Changes only the login of the user's live record. If the user has none, nothing is saved and
     * no error is raised, so callers cannot tell the two cases apart.
     */
    public void updateSysAuthen(@NotNull final SysUsers user, String login, SysUsers author){
        sysAuthenRepository.findBySysUserAndIsDeletedFalseAndIsRelevantTrue(user).ifPresent(sysAuthen -> {
            SysAuthen built = SysAuthenBuilder.builder(sysAuthen, author)
                    .login(login)
                    .build();
            sysAuthenRepository.save(built);
        });
    }
}
