/*
 * Drives the API end to end through MockMvc, checks answers with JSON paths and reads ids straight
 * from the database through jdbc where the API does not return them. Each test makes its own data
 * with random UUID labels, nanoTime-based values or fresh phones, so rows left by earlier runs do
 * not clash. Changes made through the API are matched against the history text recorded under the
 * changed row's uuid. The checks rely on seeded rows such as structure member 1 labelled Епархия,
 * towns 1 and 2, and role code 4 labelled Священник.
 */
package com.prinelix.hram;

import java.util.UUID;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Jobs 6, 16, 21 and 22: structure and hram data, hram search and membership, portal settings,
 * the exported repositories.
 */
public class StructureTest extends ApiTest {

    /** A hram at the point "latitude,longitude" in the town. */
    private long createHram(String label, String coordination, long town) throws Exception {
        // Wraps the fields in a body with a nested hram object whose description and priest
        // visibility are fixed. It passes the body to the map-taking overload. The returned id is
        // a structure member id, since callers look up structure_hram by structure_ref with it.
        return createHram(map("label", label, "coordination", coordination, "town", town,
                "hramObjectLocal", map("description", "Храм", "visiblePriests", true)));
    }

    @Test
    public void administratorBuildsStructureAndFindsItInJournal() throws Exception {
        String admin = adminToken();
        String label = "Храм " + UUID.randomUUID();
        long member = createHram(label, "55.75,37.61", 1);
        // The JSONPath filter picks the entry whose uniqueId is the new member, so the check holds
        // however many members the list already has.
        call(get("/api/member/structureMembers"), admin).andExpect(jsonPath("$[?(@.uniqueId == " + member + ")].label").value(label));

        // parentId 1 is the member that the journal later reports as Епархия, so the parentLabel
        // check depends on this patch.
        call(json(patch("/api/member/structureMembers/" + member), map("label", label + " новый",
                "address", "ул. Садовая, 2", "parentId", 1, "town", 2, "type", 4)), admin)
                .andExpect(content().string("Структура церкви была обновлена"));
        // The filter gives the old label while the row now carries the renamed one, so the search
        // matches part of the label rather than the whole of it. typeCode 4 is the type set by the
        // patch.
        call(get("/api/journalMembers").param("label", label).param("typeCode", "4"), admin)
                .andExpect(jsonPath("$._embedded.viewJournalMemberses[0].label").value(label + " новый"))
                .andExpect(jsonPath("$._embedded.viewJournalMemberses[0].parentLabel").value("Епархия"));
        // Page 1 with size 1 asks for the second row; only the echoed page number is checked.
        call(get("/api/journalMembers").param("page", "1").param("size", "1"), admin).andExpect(jsonPath("$.page.number").value(1));

        // The hram has its own id apart from the member id, so it is read from structure_hram
        // through structure_ref.
        long hram = jdbc.queryForObject("SELECT unique_id FROM structure_hram WHERE structure_ref = ?", Long.class, member);
        // Without working hours the same patch is refused with 400, so startWorkTime and
        // finishWorkTime must come with it.
        call(json(patch("/api/hram/" + hram), map("description", "Новое описание", "visiblePriests", false)), admin)
                .andExpect(status().isBadRequest());
        call(json(patch("/api/hram/" + hram), map("description", "Новое описание", "visiblePriests", false,
                "startWorkTime", "07:00:00", "finishWorkTime", "19:00:00")), admin)
                .andExpect(content().string("Храм был обновлен"));
        call(get("/api/user/hram/" + hram), admin).andExpect(jsonPath("$.description").value("Новое описание"))
                .andExpect(jsonPath("$.structureId").value(member));

        // The history entries are expected in order and joined by "|": the creation under the
        // first label, then the change under the renamed one.
        UUID uuid = jdbc.queryForObject("SELECT uuid FROM structure_member WHERE unique_id = ?", UUID.class, member);
        assertEquals("Создан элемент структуры " + label + "|Изменен элемент структуры " + label + " новый",
                history(uuid));
    }

    @Test
    public void portalUserSearchesHramsByDistanceAndChecksIn() throws Exception {
        String near = "Храм у точки " + UUID.randomUUID();
        // The latitude varies between runs, so points left by earlier runs rarely share it. For 42
        // the two hrams sit at 42.10,20.20 and 42.10,21.50, both in town 2.
        int latitude = (int) (System.nanoTime() % 80);
        long nearMember = createHram(near, latitude + ".10,20.20", 2);
        createHram("Храм вдали " + UUID.randomUUID(), latitude + ".10,21.50", 2);
        String phone = newPhone();
        createUser(phone, 6, null);
        String user = token("user", phone, "Secret-1");

        // Only the near hram is expected from the point (latitude, 20). A hram 0.2 degrees of
        // longitude away falls inside the search, while one 1.5 degrees away falls outside.
        call(get("/api/user/hram/search").param("coordinationLatitude", String.valueOf(latitude))
                .param("coordinationLongtitude", "20"), user)
                .andExpect(jsonPath("$.length()").value(1)).andExpect(jsonPath("$[0].label").value(near));
        // Adding townRef 1 leaves nothing, because both hrams were placed in town 2.
        call(get("/api/user/hram/search").param("coordinationLatitude", String.valueOf(latitude))
                .param("coordinationLongtitude", "20").param("townRef", "1"), user).andExpect(jsonPath("$.length()").value(0));

        long hram = jdbc.queryForObject("SELECT unique_id FROM structure_hram WHERE structure_ref = ?", Long.class, nearMember);
        // The check-in is held per user. It shows up in the current check until check-out, after
        // which the body is empty.
        call(post("/api/user/hram/check/in/" + hram), user).andExpect(content().string("true"));
        call(get("/api/user/hram/check"), user).andExpect(jsonPath("$.structureId").value(nearMember));
        call(post("/api/user/hram/check/out/" + hram), user).andExpect(content().string("true"));
        call(get("/api/user/hram/check"), user).andExpect(content().string(""));
        // Hram id 0 matches no hram, and the check-in answers 400.
        call(post("/api/user/hram/check/in/0"), user).andExpect(status().isBadRequest());
    }

    @Test
    public void portalSettingsAnswerWithoutToken() throws Exception {
        // Called through mvc directly with no token, so these settings are open to anyone.
        mvc.perform(get("/api/user/settings/disclaimer"))
                .andExpect(jsonPath("$.disclaimerEnable").value("true"))
                .andExpect(jsonPath("$.disclaimerText").value("Сервис не заменяет личного общения со священником"));
        mvc.perform(get("/api/user/mainPageLogo")).andExpect(content().string("/images/hram.png"));
    }

    @Test
    public void exportedRepositoriesWriteHistoryAndHideWhatTheyDoNotExport() throws Exception {
        String admin = adminToken();
        // nanoTime varies the code between runs, which keeps the role name "reader" plus code new
        // each time.
        long code = 100 + System.nanoTime() % 100_000;
        // The exported repository answers 201 and returns the new uniqueId in the body.
        long role = json(call(json(post("/api/sysCatRoles"), map("code", code, "name", "reader" + code,
                "label", "Чтец")), admin).andExpect(status().isCreated())).get("uniqueId").asLong();
        call(json(patch("/api/sysCatRoles/" + role), map("label", "Старший чтец")), admin).andExpect(status().isOk());
        call(delete("/api/sysCatRoles/" + role), admin).andExpect(status().isNoContent());
        // The create, the patch and the delete each add an entry. The delete entry names the label
        // set by the patch.
        assertEquals("Создана роль Чтец|Изменена роль Старший чтец|Удалена роль Старший чтец", history(jdbc.queryForObject(
                "SELECT uuid FROM sys_cat_roles WHERE unique_id = ?", UUID.class, role)));
        // Code 4 is a seeded role, found by the repository's search method.
        call(get("/api/sysCatRoles/search/presentByCode").param("code", "4"), admin)
                .andExpect(jsonPath("$.label").value("Священник"));

        // Associations are given as resource URIs: type 3 and parent member 1.
        long member = json(call(json(post("/api/strMember"), map("label", "Благочиние", "type", "/api/strType/3",
                "parentId", "/api/strMember/1")), admin).andExpect(status().isCreated())).get("uniqueId").asLong();
        // The formMember projection inlines the type and the parent, so their labels can be
        // checked.
        call(get("/api/strMember/" + member).param("projection", "formMember"), admin)
                .andExpect(jsonPath("$.type.label").value("Благочиние"))
                .andExpect(jsonPath("$.parentId.label").value("Епархия"));
        call(delete("/api/strMember/" + member), admin).andExpect(status().isNoContent());
        // The uuid is still read after the delete, so the row stays in structure_member and the
        // history records both the creation and the deletion.
        UUID uuid = jdbc.queryForObject("SELECT uuid FROM structure_member WHERE unique_id = ?", UUID.class, member);
        assertEquals("Создан элемент структуры Благочиние|Удален элемент структуры Благочиние", history(uuid));

        // Exactly 25 functions are expected. The 405 answers that follow show that these
        // repositories do not export delete or post.
        call(get("/api/sysFunctions"), admin).andExpect(jsonPath("$._embedded.sysFunctions.length()").value(25));
        call(delete("/api/sysFunctions/1"), admin).andExpect(status().isMethodNotAllowed());
        call(json(post("/api/journalUsers"), map()), admin).andExpect(status().isMethodNotAllowed());
        call(get("/api/journalClaimObjects"), admin).andExpect(jsonPath("$._embedded.journalClaimObjects").isArray());
        call(get("/api/journalClaimObjectsMobile"), admin).andExpect(jsonPath("$._embedded.journalClaimObjectsMobile").isArray());
    }
}
