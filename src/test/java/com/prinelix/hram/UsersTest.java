/*
 * Walks portal and staff user flows through the API: sign-up with a confirmation code, recovery of
 * a password through a mailed link, the current user's data and password change, and staff users
 * made and edited by an administrator or by another user. The confirmation code is read from the
 * injected CodeGenerator, and the recovery link is read from the mail body caught by the test mail
 * server. Users come from createUser with fresh phones and sign in with token or login, which name
 * the client used, user or hram. Answers are checked alongside rows read through jdbc.
 */
package com.prinelix.hram;

import com.prinelix.hram.exception.PhoneValidationException;
import com.prinelix.hram.service.CodeGenerator;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.util.NestedServletException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Jobs 2 to 5: portal sign-up, password recovery, the current user, staff users.
 */
public class UsersTest extends ApiTest {

    /**
     * Comes from the application context, so getCode(phone) gives the code that the register
     * endpoint then accepts for that phone.
     */
    @Autowired
    private CodeGenerator codeGenerator;

    @Test
    public void portalUserSignsUpWithGeneratedCodeAndLogsIn() throws Exception {
        String phone = newPhone();
        mvc.perform(json(post("/api/user/generateCode"), map("phone", phone)))
                .andExpect(status().isOk()).andExpect(content().string("Код подтверждения отправлен"));
        Map<String, Object> user = map("phone", phone, "code", codeGenerator.getCode(phone),
                "firstName", "Анна", "password", "Portal-1", "email", "anna@example.com");
        mvc.perform(json(post("/api/user/register"), user)).andExpect(status().isOk());

        call(get("/api/user/userData"), token("user", phone, "Portal-1"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.roles[0].role").value("user"));
        // The portal user signs in through the user client only; the hram client refuses the same
        // credentials with 400.
        login("hram", phone, "Portal-1").andExpect(status().isBadRequest());
    }

    @Test
    public void signUpRefusesMissingPhoneWrongCodeAndTakenPhone() throws Exception {
        // An empty body has no phone and is refused before any code is generated.
        mvc.perform(json(post("/api/user/generateCode"), map()))
                .andExpect(status().isBadRequest()).andExpect(content().string("Не указан телефон"));
        String phone = newPhone();
        mvc.perform(json(post("/api/user/generateCode"), map("phone", phone)));
        // The altered code differs from the one generated, so registration is refused even though
        // the phone is free.
        mvc.perform(json(post("/api/user/register/"), map("phone", phone, "code", codeGenerator.getCode(phone) + 1,
                "firstName", "Анна", "password", "Portal-1")))
                .andExpect(status().isBadRequest()).andExpect(content().string("Неверный код подтверждения"));
        // The taken-phone message is expected even though code 1 was never generated for this
        // phone.
        mvc.perform(json(post("/api/user/register"), map("phone", ADMIN_PHONE, "code", 1,
                "firstName", "Анна", "password", "Portal-1")))
                .andExpect(status().isBadRequest())
                .andExpect(content().string("Пользователь с таким телефоном уже существует"));
    }

    @Test
    public void forgottenPasswordIsSetThroughTheMailedLink() throws Exception {
        String phone = newPhone();
        createUser(phone, 4, 1L);
        // A client_credentials token for the user client has no user behind it, yet it is enough
        // for both recovery endpoints.
        String client = json(mvc.perform(post("/oauth/token").param("grant_type", "client_credentials")
                .with(org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors
                        .httpBasic("user", "user-secret")))).get("access_token").asText();
        // Counting the messages first singles out the one this request sends, even when earlier
        // tests left mail behind.
        int before = mail().getReceivedMessages().length;

        call(json(post("/api/user/generateCodeRecoverPassword"), map("phone", phone)), client)
                .andExpect(status().isOk());
        MimeMessage[] messages = mail().getReceivedMessages();
        assertEquals(before + 1, messages.length);
        MimeMessage message = messages[before];
        // The recipient is the address that createUser gives the user, the same one the contact
        // query later reads.
        assertEquals("t@example.com", message.getAllRecipients()[0].toString());
        // The link carries a 36-character lowercase UUID with dashes. Group 1 captures it for the
        // next request.
        Matcher uuid = Pattern.compile("/recoverPassword\\?uuid=([0-9a-f-]{36})")
                .matcher(com.icegreen.greenmail.util.GreenMailUtil.getBody(message));
        assertTrue(uuid.find());

        call(json(post("/api/user/recoverPassword"), map("uuid", uuid.group(1), "password", "Renewed-1")), client)
                .andExpect(status().isOk()).andExpect(content().string("Пароль изменен"));
        // The new password works at once for the hram client.
        login("hram", phone, "Renewed-1").andExpect(status().isOk());
        call(json(post("/api/user/recoverPassword"), map("uuid", "00000000-0000-0000-0000-000000000000",
                "password", "Renewed-2")), client)
                .andExpect(status().isBadRequest())
                .andExpect(content().string("Ссылка для восстановления пароля недействительна"));
    }

    @Test
    public void currentUserSeesOwnDataAndChangesPasswordWithTheRightOldOne() throws Exception {
        String phone = newPhone();
        // Role 4 and member 1; the administrator test reads these back as member 1 and role
        // Священник.
        long id = createUser(phone, 4, 1L);
        String token = token("hram", phone, "Secret-1");
        call(get("/api/user/getUserRolesFunctionsMobile"), token)
                .andExpect(jsonPath("$.userId").value(id))
                .andExpect(jsonPath("$.user.fullname").value("Тестов Тест"));
        // A wrong old password is refused with 400 and leaves Secret-1 in place.
        call(json(patch("/api/user/changePassword"), map("oldPassword", "wrong", "newPassword", "Secret-2")), token)
                .andExpect(status().isBadRequest());
        call(json(patch("/api/user/changePassword"), map("oldPassword", "Secret-1", "newPassword", "Secret-2")), token)
                .andExpect(status().isOk());
        login("hram", phone, "Secret-2").andExpect(status().isOk());
        // Once the user's role links are removed in the database, the same token reads an empty
        // rolesCode. The answer therefore reflects the links at request time, not at sign-in.
        jdbc.update("DELETE FROM sys_link_users_roles_gb WHERE user_ref = ?", id);
        call(get("/api/user/getUserRolesFunctionsMobile"), token).andExpect(jsonPath("$.user.rolesCode").value(""));
    }

    @Test
    public void makingAndEditingUsersLeavesTheActingUserAsItWas() throws Exception {
        String phone = newPhone();
        long id = createUser(phone, 3, 1L);
        // The uuid and created_timestamp are joined into one string, so a single comparison shows
        // that the acting user's row kept both while that user creates and edits someone else.
        String row = "SELECT uuid || ' ' || created_timestamp FROM sys_users WHERE unique_id = ?";
        String before = jdbc.queryForObject(row, String.class, id);
        String token = token("hram", phone, "Secret-1");
        // A user with role 3 creates a role 4 user in member 1 and gets its uniqueId back.
        long priest = json(call(json(post("/api/user/sysUser"), map("surname", "Новый", "firstname", "Тест", "role", 4,
                "member", 1, "sanCode", 1, "phone", newPhone(), "password", "Secret-1")), token)).get("uniqueId").asLong();
        call(json(patch("/api/user/sysUser/" + priest), map("middlename", "Ильич")), token).andExpect(status().isOk());
        call(json(patch("/api/user/sysUser/profile/" + priest), map("accost", "Отец")), token).andExpect(status().isOk());

        assertEquals(before, jdbc.queryForObject(row, String.class, id));
        // The acting user's history must still open with its own creation.
        assertTrue(history(jdbc.queryForObject("SELECT uuid FROM sys_users WHERE unique_id = ?", UUID.class, id))
                .startsWith("Создан пользователь"));
    }

    @Test
    public void administratorManagesPriestWhoThenLogsIn() throws Exception {
        String admin = adminToken();
        String phone = newPhone();
        long id = createUser(phone, 4, 1L);
        call(get("/api/user/sysUser/" + id), admin)
                .andExpect(jsonPath("$.member.uniqueId").value(1)).andExpect(jsonPath("$.sanRef.code").value(1));

        call(json(patch("/api/user/sysUser/" + id), map("middlename", "Ильич")), admin)
                .andExpect(status().isOk()).andExpect(jsonPath("$.member.uniqueId").value(1));
        call(json(patch("/api/user/sysUser/profile/" + id), map("accost", "Отец Петр")), admin)
                .andExpect(jsonPath("$.accost").value("Отец Петр"));
        String newPhone = newPhone();
        // The phone is replaced with PUT. Sign-in with the new phone and the unchanged password
        // succeeds further down.
        call(json(put("/api/user/" + id), map("phone", newPhone)), admin).andExpect(status().isOk());
        call(json(patch("/api/user/profile/" + id), map("isSendEmail", true)), admin)
                .andExpect(jsonPath("$.isSendEmail").value(true));
        // %s picks the column. The query finds the user's contact of type 1 that is not deleted,
        // which holds the email, as the checks show.
        String email = "SELECT %s FROM sys_users_contact WHERE user_ref = ? AND sys_dict_contact_type_ref = 1 AND NOT is_deleted";
        assertEquals("t@example.com", jdbc.queryForObject(String.format(email, "content"), String.class, id));
        // After the contact is deleted, the email set through the profile is again found by the
        // NOT is_deleted filter.
        call(delete("/api/sysUsersContacts/" + jdbc.queryForObject(String.format(email, "unique_id"), Long.class, id)), admin)
                .andExpect(status().isNoContent());
        call(json(patch("/api/user/profile/" + id), map("email", "new@example.com")), admin).andExpect(status().isOk());
        assertEquals("new@example.com", jdbc.queryForObject(String.format(email, "content"), String.class, id));

        // The full name joins the surname, the first name and the middle name set by the patch.
        call(get("/api/journalUsers").param("phone", newPhone), admin)
                .andExpect(jsonPath("$._embedded.journalUsers[0].fullName").value("Тестов Тест Ильич"))
                .andExpect(jsonPath("$._embedded.journalUsers[0].role").value("Священник"));
        call(get("/api/journalUsers").param("page", "0"), admin).andExpect(jsonPath("$.page.number").value(0));
        // The seeded lists hold 3 san entries and 5 roles, and Катехизатор comes second among the
        // specializations.
        call(get("/api/user/san"), admin).andExpect(jsonPath("$.length()").value(3));
        call(get("/api/user/specialization"), admin).andExpect(jsonPath("$[1].label").value("Катехизатор"));
        call(get("/api/user/role"), admin).andExpect(jsonPath("$.length()").value(5));
        login("hram", newPhone, "Secret-1").andExpect(status().isOk());

        // The validation error escapes the controller, so MockMvc throws NestedServletException
        // instead of answering with a status. The catch checks that error's cause.
        try {
            call(json(post("/api/user/sysUser"), map("surname", "Плохой", "member", 1, "role", 4,
                    "phone", "89990001122", "password", "x")), admin);
            fail("a phone out of the +7(999) 999-99-99 form is refused");
        } catch (NestedServletException e) {
            assertTrue(e.getCause() instanceof PhoneValidationException);
        }
    }
}
