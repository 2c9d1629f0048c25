/*
 * Base for API tests that run the whole application and call it through MockMvc with OAuth bearer
 * tokens from the password grant. Helpers build JSON bodies from key-value pairs and read JSON
 * replies. They also create hrams and users through the administrator's API and then read the new
 * ids back with JdbcTemplate, because the replies do not always carry them. The mail helper starts
 * a local GreenMail server on first use and points the service's mail settings at it.
 */
package com.prinelix.hram;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The service as it starts, on the test database hram_test, called through HTTP (MockMvc).
 */
@RunWith(SpringRunner.class)
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:postgresql://127.0.0.1:5432/hram_test",
        "attachments.dir.path.default=target/test-files"})
@AutoConfigureMockMvc
public abstract class ApiTest {

    // The test database must already hold this administrator, since adminToken logs in with these
    // credentials.
    protected static final String ADMIN_PHONE = "+7(999) 999-99-99";
    protected static final String ADMIN_PASSWORD = "Admin-1234";
    protected static final ObjectMapper JSON = new ObjectMapper();

    // Static, so one server is shared by every test class in the same JVM and is started only
    // once.
    private static GreenMail greenMail;

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /** A real SMTP server on this machine, named by the mail settings of sys_system_config. */
    protected GreenMail mail() {
        if (greenMail == null) {
            greenMail = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
            greenMail.start();
        }
        // These updates run on every call, even when the server is already running, so the mail
        // settings always point at the local server when mail() returns.
        jdbc.update("UPDATE sys_system_config SET value_of_attribute = '127.0.0.1' WHERE name = 'mail_server_host'");
        jdbc.update("UPDATE sys_system_config SET value_of_attribute = '3025' WHERE name = 'mail_server_port'");
        return greenMail;
    }

    protected ResultActions login(String client, String phone, String password) throws Exception {
        // Each client's secret is its name followed by -secret, and the phone is sent as the OAuth
        // username.
        return mvc.perform(post("/oauth/token").with(httpBasic(client, client + "-secret"))
                .param("grant_type", "password").param("username", phone).param("password", password));
    }

    protected String token(String client, String phone, String password) throws Exception {
        // If the login is refused, the reply has no access_token, get returns null and asText
        // throws NullPointerException.
        return json(login(client, phone, password)).get("access_token").asText();
    }

    protected String adminToken() throws Exception {
        // Logs in again on every call, since no token is cached.
        return token("hram", ADMIN_PHONE, ADMIN_PASSWORD);
    }

    /** The request with the bearer token, as the clients send it. */
    protected ResultActions call(MockHttpServletRequestBuilder request, String token) throws Exception {
        return mvc.perform(request.header("Authorization", "Bearer " + token));
    }

    /** The request with a JSON body. */
    protected static MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, Object value) throws Exception {
        // Serialises the value with the shared ObjectMapper and asks for a JSON reply.
        return request.contentType(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).content(JSON.writeValueAsString(value));
    }

    protected static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key and value, so map("a", 1, "b", null) gives {a=1, b=null}. Keys
        // must be Strings, an odd count throws ArrayIndexOutOfBoundsException, and a repeated key
        // keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    protected static JsonNode json(ResultActions result) throws Exception {
        // Overloads the request-building json by argument type; this one parses the reply body as
        // a tree.
        return JSON.readTree(result.andReturn().getResponse().getContentAsByteArray());
    }

    /** A hram under the seeded eparchy made of the given fields (a label at least); answers its member's id. */
    protected long createHram(Map<String, Object> member) throws Exception {
        // Changes the caller's map in place and overrides any parentId or type it held.
        member.put("parentId", 1);
        member.put("type", 4);
        call(json(post("/api/member/structureMembers"), member), adminToken())
                .andExpect(content().string("Структура церкви была создана"));
        // The reply is fixed text without an id, so the newest row with this label is taken.
        // Callers pass a unique label so that the row is theirs.
        return jdbc.queryForObject("SELECT max(unique_id) FROM structure_member WHERE label = ?", Long.class, member.get("label"));
    }

    /** A user made by the administrator (password Secret-1, email t@example.com); answers its id. */
    protected long createUser(String phone, long role, Long member) throws Exception {
        // A null member is kept in the map and sent as JSON null. Each call logs the administrator
        // in again.
        return json(call(json(post("/api/user/sysUser"), map("surname", "Тестов", "firstname", "Тест", "role", role,
                "member", member, "sanCode", 1, "phone", phone, "email", "t@example.com", "password", "Secret-1")),
                adminToken()).andExpect(status().isOk())).get("uniqueId").asLong();
    }

    /** The history texts written for an object, oldest first, joined by "|". */
    protected String history(UUID object) {
        // string_agg yields null when the object has no history rows, so the method returns null
        // in that case.
        return jdbc.queryForObject("SELECT string_agg(text, '|' ORDER BY unique_id) FROM common_history WHERE object_id = ?",
                String.class, object);
    }

    /** A phone in the form the service accepts, new for each call. */
    protected static String newPhone() {
        // n lies in the range 0 to 9,999,999.
        int n = ThreadLocalRandom.current().nextInt(10_000_000);
        // For n = 1234567 the parts are 12, 345, 6 and 67, giving the code 912 and the groups 345,
        // 06 and 67.
        return String.format("+7(9%02d) %03d-%02d-%02d", n / 100_000, n / 100 % 1000, n / 10 % 10, n % 100);
    }
}
