/*
 * Manages user contact entries typed by a contact-type dictionary, and checks phone strings
 * against a fixed format. Contacts are created or rebuilt through a builder that receives the
 * author. The user-based update either edits the live contact of that type or, if there is none,
 * creates a new one. The phone check is independent of the persistence methods.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.SysUsersContact;
import com.prinelix.hram.model.entity.sys_.dict.SysDictContactType;
import com.prinelix.hram.model.enums.DictContactType;
import com.prinelix.hram.repository.sys_.SysUsersContactRepository;
import com.prinelix.hram.repository.sys_.dict.SysDictContactTypeRepository;
import com.prinelix.hram.service.base.sys_.UserContactBuilder;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
@RequiredArgsConstructor
public class SysUserContactService {
    /**
     * Accepts strings like +7(912) 345-67-89: +7, three digits in parentheses, a space and three
     * digits, then two dash-separated digit pairs, with no other characters.
     */
    public final static String PHONE_PATTERN = "\\+7\\(\\d{3}\\)( \\d{3}){1}(-\\d{2}){2}";
    private final SysDictContactTypeRepository contactTypeRepository;
    private final SysUsersContactRepository sysUsersContactRepository;

    /**
     * An unknown or retired contact type code yields a contact with a null type rather than an
     * error. contactType itself must be non-null because its code is read.
     */
    public SysUsersContact saveUserContact(@NotNull final SysUsers user, DictContactType contactType, String content, String description, SysUsers author) {
        Optional<SysDictContactType> type = contactTypeRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(contactType.getCode());
        SysUsersContact builtContact = UserContactBuilder.builder(author)
                .user(user)
                .contactType(type.orElse(null))
                .content(content)
                .description(description)
                .build();
        return sysUsersContactRepository.save(builtContact);
    }

    /**
     * Returns the saved contact, or null when no live contact has this id. The type lookup runs
     * even when the contact turns out to be missing.
     */
    public SysUsersContact updateUserContact(@NotNull final Long idContact, DictContactType contactType, String content, String description, SysUsers author) {
        AtomicReference<SysUsersContact> reference = new AtomicReference<>();
        Optional<SysDictContactType> type = contactTypeRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(contactType.getCode());
        sysUsersContactRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(idContact).ifPresent(contact -> {
            SysUsersContact builtContact = UserContactBuilder.builder(contact, author)
                    .contactType(type.orElse(null))
                    .content(content)
                    .description(description)
                    .build();
            reference.set(sysUsersContactRepository.save(builtContact));
        });
        return reference.get();
    }

    /**
     * Upserts by user and type. When a live contact exists, the id-based overload is called with
     * its id and reloads it by that id; otherwise a new contact is saved. Nothing is returned in
     * either case.
     */
    public void updateUserContact(@NotNull final SysUsers sysUsers, DictContactType contactType, String content, String description, SysUsers author) {
       // Only a live contact is updated; a deleted or irrelevant one counts as missing.
       Optional<SysUsersContact> sysUsersContactOptional = sysUsersContactRepository.findByUserAndSysDictContactType_CodeAndIsDeletedFalseAndIsRelevantTrue(sysUsers, contactType.getCode());
        if(sysUsersContactOptional.isPresent()) {
            updateUserContact(sysUsersContactOptional.get().getUniqueId(),
                    contactType,
                    content,
                    description,
                    author);
        } else {
            saveUserContact(sysUsers,
                    contactType,
                    content,
                    description,
                    author);
        }
    }

    /**
     * Null gives false. The pattern is compiled on each call, and matches() requires the whole
     * string to fit, so any leading or trailing text fails.
     */
    public boolean phoneIsValid(final String phone){
        if(phone == null){
            return false;
        }
        final Pattern pattern = Pattern.compile(PHONE_PATTERN);
        final Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }
}
