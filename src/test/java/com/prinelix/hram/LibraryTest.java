/*
 * Drives the library, file and questionnaire REST endpoints through MockMvc and checks both the
 * responses and the rows read back with the inherited JdbcTemplate. createObject posts a library
 * object and takes its id from the Location header. uuid turns that id into the row's uuid, which
 * history and the file endpoints use instead. Each test makes its own data, using a random tag or
 * fresh phone numbers, so that label searches filtered by the tag only meet objects created in
 * that test.
 */
package com.prinelix.hram;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.springframework.mock.web.MockMultipartFile;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Jobs 7, 8 and 20: library, files, questionnaire.
 */
public class LibraryTest extends ApiTest {

    /**
     * The type is sent as an association URI, /api/libraryDictType/{type}. authorRef is "Автор "
     * plus the label, which the author search in the first test relies on. A status other than 201
     * fails the test here.
     */
    private long createObject(String token, String label, boolean published, int type) throws Exception {
        String location = call(json(post("/api/libraryObject"), map("label", label, "authorRef", "Автор " + label,
                "isPublished", published, "type", "/api/libraryDictType/" + type)), token)
                .andExpect(status().isCreated()).andReturn().getResponse().getHeader("Location");
        // The id is the last path segment of Location, so ".../api/libraryObject/42" gives 42. A
        // missing header throws and fails the test.
        return Long.parseLong(location.substring(location.lastIndexOf('/') + 1));
    }

    /**
     * REST paths address library objects by unique_id, while history and the file upload/download
     * parameters take the uuid column, so this query bridges the two.
     */
    private UUID uuid(long libraryObject) {
        return jdbc.queryForObject("SELECT uuid FROM library_object WHERE unique_id = ?", UUID.class, libraryObject);
    }

    @Test
    public void staffKeepsLibraryAndPortalSeesPublishedObjects() throws Exception {
        String admin = adminToken();
        // Eight characters of a random UUID make the labels unique to this run, so the
        // tag-filtered searches below count only these objects.
        String tag = UUID.randomUUID().toString().substring(0, 8);
        long book = createObject(admin, "Книга " + tag, true, 1);
        long article = createObject(admin, "Статья " + tag, true, 2);
        // The unpublished object is expected in the staff listings but refused by the portal.
        long draft = createObject(admin, "Черновик " + tag, false, 1);

        call(json(patch("/api/libraryObject/" + book), map("description", "Учебник")), admin).andExpect(status().isOk());
        call(delete("/api/libraryObject/" + article), admin).andExpect(status().isNoContent());
        // History for the book holds its creation and then its change, joined with "|". The
        // deleted article is not involved.
        assertEquals("Создан объект библиотеки Книга " + tag + "|Изменен объект библиотеки Книга " + tag, history(uuid(book)));
        assertEquals(2L, (long) jdbc.queryForObject("SELECT author FROM library_object WHERE unique_id = ?", Long.class, book));

        // Two objects match the tag at this point: the book and the draft. The article was deleted
        // just above.
        call(get("/api/library/label").param("label", tag), admin).andExpect(jsonPath("$.length()").value(2));
        call(get("/api/library/author").param("author", "Автор Книга " + tag), admin)
                .andExpect(jsonPath("$[0].description").value("Учебник"));
        // Other rows of type 1 may exist, so the filter only checks that the unpublished draft is
        // among them.
        call(get("/api/library/type/1"), admin).andExpect(jsonPath("$[?(@.uniqueId == " + draft + ")]").isNotEmpty());
        call(get("/api/library/type"), admin).andExpect(jsonPath("$.length()").value(3));
        call(get("/api/library/"), admin).andExpect(jsonPath("$.length()").value(1));
        // Only the book is both tagged and published. The journal view renders the flag as the
        // text "Да", not as a boolean.
        call(get("/api/library/journalLibrary").param("label", tag).param("isPublished", "true"), admin)
                .andExpect(jsonPath("$._embedded.viewJournalLibraries.length()").value(1))
                .andExpect(jsonPath("$._embedded.viewJournalLibraries[0].published").value("Да"));
        // The draft is the newest object created so far, so a descending sort on uniqueId puts it
        // first.
        call(get("/api/library/journalLibrary").param("sort", "uniqueId,desc"), admin)
                .andExpect(jsonPath("$._embedded.viewJournalLibraries[0].uniqueId").value(draft));

        createObject(admin, "Видео " + tag, true, 3);
        // This request carries no token. "$.*" walks the values of the returned object, and
        // contains demands exactly two groups in this order, each with one item: the book and the
        // video, because the article is gone and the draft is unpublished.
        mvc.perform(get("/api/user/library/").param("label", tag).param("limit", "10").param("offset", "0"))
                .andExpect(jsonPath("$.*.length()").value(contains(1, 1)))
                .andExpect(jsonPath("$.*[0].label").value(contains("Книга " + tag, "Видео " + tag)));
        String user = adminToken();
        call(get("/api/user/library/" + book), user).andExpect(jsonPath("$.description").value("Учебник"));
        // The portal answers 400 for an unpublished object, even when it is asked for by id.
        call(get("/api/user/library/" + draft), user).andExpect(status().isBadRequest());
    }

    @Test
    public void filesAreSavedUploadedAndDownloaded() throws Exception {
        String admin = adminToken();
        // Cyrillic text encodes to multi-byte UTF-8, so the download check compares real bytes,
        // not characters.
        byte[] bytes = "содержимое файла".getBytes(StandardCharsets.UTF_8);
        // The save response body is the new file id as a bare JSON number. The row keeps the
        // original file name.
        long saved = json(call(multipart("/api/file/save").file(new MockMultipartFile("file", "a.txt", "text/plain", bytes)), admin)
                .andExpect(status().isCreated())).asLong();
        assertEquals("a.txt", jdbc.queryForObject("SELECT name FROM common_files WHERE unique_id = ?", String.class, saved));

        UUID book = uuid(createObject(admin, "Файл", true, 1));
        // Upload binds the file to a library object by type "library" plus its uuid. The download
        // must return exactly the uploaded bytes.
        call(multipart("/api/file/upload").file(new MockMultipartFile("file", "b.txt", "text/plain", bytes))
                .param("type", "library").param("uuid", book.toString()), admin).andExpect(status().isOk());
        call(get("/api/file/download").param("type", "library").param("uuid", book.toString()), admin)
                .andExpect(status().isOk()).andExpect(content().bytes(bytes));

        // An unknown type is rejected on upload with 400, and on download it yields 204 instead.
        call(multipart("/api/file/upload").file(new MockMultipartFile("file", "b.txt", "text/plain", bytes))
                .param("type", "other").param("uuid", book.toString()), admin).andExpect(status().isBadRequest());
        call(get("/api/file/download").param("type", "other").param("uuid", book.toString()), admin)
                .andExpect(status().isNoContent());
    }

    @Test
    public void questionnairePassesWithEnoughRightAnswers() throws Exception {
        String admin = adminToken();
        byte[] template = Files.readAllBytes(Paths.get(getClass().getResource("/anketa-baptism.xml").toURI()));
        // The saved template's id goes into the questioning_baptism config as {"value":"<id>"}.
        // The questions endpoint below is asked for that config name.
        long file = json(call(multipart("/api/file/save").file(new MockMultipartFile("file", "anketa.xml", "text/xml", template)), admin)).asLong();
        jdbc.update("UPDATE sys_system_config SET value_of_attribute = ? WHERE name = 'questioning_baptism'",
                "{\"value\":\"" + file + "\"}");
        String phone = newPhone();
        createUser(phone, 6, null);
        String user = token("user", phone, "Secret-1");

        // Questions come keyed by number, so "anketaQuestionList.2" is a key, not an array index.
        // rightAnswer must be absent from what the client receives.
        call(get("/api/user/anketa/questions").param("type", "questioning_baptism"), user)
                .andExpect(jsonPath("$.result").value(2))
                .andExpect(jsonPath("$.anketaQuestionList.2.options[0].label").value("Крестные"))
                .andExpect(jsonPath("$.anketaQuestionList.2.rightAnswer").doesNotExist());

        // One wrong answer in this set is expected to be refused with 400. The set on the next
        // call is accepted, and its body is the id of the stored result.
        call(json(post("/api/user/anketa/check").param("type", "questioning_baptism"), answers("1", "2", "2")), user)
                .andExpect(status().isBadRequest());
        long result = json(call(json(post("/api/user/anketa/check").param("type", "questioning_baptism"),
                answers("1", "1", "2")), user).andExpect(status().isOk())).asLong();
        String other = newPhone();
        createUser(other, 6, null);
        // A different user cannot finish someone else's result. The endpoint answers the text
        // "false" rather than an error status.
        call(json(post("/api/user/anketa/finish/" + result), map("surname", "Чужой")), token("user", other, "Secret-1"))
                .andExpect(content().string("false"));
        call(json(post("/api/user/anketa/finish/" + result), map("surname", "Иванов", "firstname", "Иван",
                "email", "i@example.com", "phone", phone)), user).andExpect(content().string("true"));
        // The owner's finish stores the surname on a row still flagged relevant and linked to the
        // action named "baptism".
        assertEquals("Иванов baptism", jdbc.queryForObject("SELECT r.surname || ' ' || a.name FROM anketa_result r "
                + "JOIN common_action a ON a.code = r.object_type_ref WHERE r.unique_id = ? AND r.is_relevant", String.class, result));
        // A second finish of the same result is refused, so each result can be finished once.
        call(json(post("/api/user/anketa/finish/" + result), map("surname", "Снова")), user)
                .andExpect(content().string("false"));
    }

    /**
     * Builds the anketaResults body for questions 1 to 3 from the first three arguments. Fewer
     * than three arguments throws ArrayIndexOutOfBoundsException, and extra ones are ignored.
     */
    private static Map<String, Object> answers(String... answers) {
        List<Map<String, Object>> list = Arrays.asList(map("questionNumber", "1", "questionAnswer", answers[0]),
                map("questionNumber", "2", "questionAnswer", answers[1]), map("questionNumber", "3", "questionAnswer", answers[2]));
        return map("anketaResults", list);
    }
}
