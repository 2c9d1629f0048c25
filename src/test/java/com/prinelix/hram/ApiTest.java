package com.prinelix.hram;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * The service as it starts, on the test database hram_test, called through HTTP (MockMvc).
 */
@RunWith(SpringRunner.class)
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:postgresql://127.0.0.1:5432/hram_test",
        "attachments.dir.path.default=target/test-files"})
@AutoConfigureMockMvc
public abstract class ApiTest {

    protected static final String ADMIN_PHONE = "+7(999) 999-99-99";
    protected static final String ADMIN_PASSWORD = "Admin-1234";
    protected static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    protected MockMvc mvc;

    protected ResultActions login(String client, String phone, String password) throws Exception {
        return mvc.perform(post("/oauth/token").with(httpBasic(client, client + "-secret"))
                .param("grant_type", "password").param("username", phone).param("password", password));
    }

    protected String token(String client, String phone, String password) throws Exception {
        return json(login(client, phone, password)).get("access_token").asText();
    }

    protected String adminToken() throws Exception {
        return token("hram", ADMIN_PHONE, ADMIN_PASSWORD);
    }

    /** The request with the bearer token, as the clients send it. */
    protected ResultActions call(MockHttpServletRequestBuilder request, String token) throws Exception {
        return mvc.perform(request.header("Authorization", "Bearer " + token));
    }

    protected static JsonNode json(ResultActions result) throws Exception {
        return JSON.readTree(result.andReturn().getResponse().getContentAsByteArray());
    }

    /** A phone in the form the service accepts, new for each call. */
    protected static String newPhone() {
        int n = ThreadLocalRandom.current().nextInt(10_000_000);
        return String.format("+7(9%02d) %03d-%02d-%02d", n / 100_000, n / 100 % 1000, n / 10 % 10, n % 100);
    }
}
