/*
 * Checks phone login through the OAuth password grant. The administrator gets a token through the
 * hram client and sees its roles. A wrong client, a phone in another form, a wrong password or a
 * missing token are refused.
 */
package com.prinelix.hram;

import org.junit.Test;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Job 1: log in with a phone through the client that fits the role.
 */
public class AuthTest extends ApiTest {

    @Test
    public void administratorLogsInWithStaffClientAndSeesRoles() throws Exception {
        call(get("/api/user/getUserRolesFunctions"), adminToken())
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.roles[0].role").value("administrator"))
                .andExpect(jsonPath("$.roles[0].functions.length()").value(25));
    }

    @Test
    public void wrongClientBadPhoneWrongPasswordAndNoTokenAreRefused() throws Exception {
        // Refused token requests answer 400, while a protected call made without a token answers
        // 401.
        login("user", ADMIN_PHONE, ADMIN_PASSWORD).andExpect(status().isBadRequest());
        login("hram", "89999999999", ADMIN_PASSWORD).andExpect(status().isBadRequest());
        login("hram", ADMIN_PHONE, "wrong").andExpect(status().isBadRequest());
        mvc.perform(get("/api/user/getUserRolesFunctions")).andExpect(status().isUnauthorized());
    }
}
