/*
 * Stores and replaces the password held for a login record, building each entity through a builder
 * that receives the acting author. Update finds the login's live password row and rebuilds it with
 * the new value; Spring method validation rejects a null login record before either body runs.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.sys_.SysAuthen;
import com.prinelix.hram.model.entity.sys_.SysPasswords;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.sys_.SysPasswordsRepository;
import com.prinelix.hram.service.base.sys_.SysPasswordsBuilder;

import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
@RequiredArgsConstructor
public class SysPasswordsService {
    private final SysPasswordsRepository sysPasswordsRepository;

    /**
     * Saves the password string exactly as received, with no transformation in this method.
     */
    public SysPasswords saveSysPasswords(@NotNull final SysAuthen sysAuthen, String password, SysUsers author){
        SysPasswords built = SysPasswordsBuilder.builder(author)
                .authen(sysAuthen)
                .password(password)
                .build();
        return sysPasswordsRepository.save(built);
    }

    /**
     * If the login has no live password row, nothing is saved and the call returns silently.
     */
    public void updateSysPasswords(@NotNull final SysAuthen sysAuthen, String password, SysUsers author) {
        sysPasswordsRepository.findBySysAuthenAndIsRelevantTrueAndIsDeletedFalse(sysAuthen).ifPresent(sysPasswords -> {
            SysPasswords built = SysPasswordsBuilder.builder(sysPasswords, author)
                    .password(password)
                    .build();
            sysPasswordsRepository.save(built);
        });
    }

}
