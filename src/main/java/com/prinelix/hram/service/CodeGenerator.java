/*
 * Holds short-lived verification data in static in-memory maps shared by every instance in this
 * JVM: phone to MobileCode (a four-digit code with an expiry time) and password-recovery UUID to
 * user id. Each entry that is added schedules its own cleanup through ConcurrencyUtil.setTimeout
 * after expire-millisecond.run-remove milliseconds. Both timing values come from
 * mobile-code.properties. Nothing is persisted, so all codes are lost on restart.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.local.MobileCode;
import com.prinelix.hram.utils.ConcurrencyUtil;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

@Service
@PropertySource("classpath:mobile-code.properties")
public class CodeGenerator {
    private static Map<String, MobileCode> codes = Collections.synchronizedMap(new HashMap<>());

    private static Map<UUID, Long> recoverPasswordCodes = Collections.synchronizedMap(new HashMap<>());

    private static final SecureRandom RANDOM = new SecureRandom();

    @Value("${expire-millisecond}")
    private Long expireMilliseconds;
    @Value("${expire-millisecond.run-remove}")
    private Long expireMillisecondsRunRemove;

    public int generateCode(String phone) {
        // nextInt(9000) yields 0 to 8999, so the code is always between 1000 and 9999.
        int code = 1000 + RANDOM.nextInt(9000);
        MobileCode mobileCode = new MobileCode();
        mobileCode.setCode(code);
        // Integer division drops leftover milliseconds: 90500 gives an expiry 90 seconds from now.
        mobileCode.setExpired(LocalDateTime.now().plusSeconds(expireMilliseconds / 1000));
        // A new code for the same phone replaces the previous one.
        codes.put(phone, mobileCode);
        removeCode(phone, code);
        return code;
    }

    public UUID saveUserByUuid(SysUsers user){

        UUID uuid = UUID.randomUUID();
        recoverPasswordCodes.put(uuid, user.getUniqueId());
        // A recovery UUID has no expiry time of its own; it stays valid until this timer fires or
        // removeUser is called.
        removeUserByUuid(uuid);

        return uuid;
    }

    /**
     * Expired or unknown codes give null. Reading a code does not remove it, so it can be read
     * repeatedly until it expires.
     */
    public Integer getCode(String phone) {
        MobileCode mobileCode = codes.get(phone);
        return mobileCode != null && mobileCode.getExpired().isAfter(LocalDateTime.now())
                ?
                mobileCode.getCode()
                :
                null;
    }

    public Long getUserByUuid(UUID uuid){
        return recoverPasswordCodes.get(uuid);
    }

    public void removeUser(UUID uuid){
        recoverPasswordCodes.remove(uuid);
    }

    /**
     * The timer removes the entry only if it has already expired and still holds this code. An
     * older timer therefore cannot delete a newer code, and if the delay is shorter than the
     * expiry the entry is left in place.
     */
    private void removeCode(String phone, int code) {
        ConcurrencyUtil.setTimeout(
                () -> {
                    MobileCode mobileCode = codes.get(phone);
                    if (mobileCode != null &&
                            mobileCode.getExpired().isBefore(LocalDateTime.now()) &&
                            mobileCode.getCode() == code) {
                        codes.remove(phone);
                    }
                },
                expireMillisecondsRunRemove
        );
    }

    private void removeUserByUuid(UUID uuid){
        ConcurrencyUtil.setTimeout(
                () -> {
                    Long userId = recoverPasswordCodes.get(uuid);
                    // The null check makes the timer do nothing when removeUser has already
                    // dropped the entry.
                    if(userId != null){
                        recoverPasswordCodes.remove(uuid);
                    }
                },
                expireMillisecondsRunRemove
        );
    }
}
