/*
 * Runs claims end to end through the HTTP API. A portal user files, lists and cancels claims, and
 * priests move claims between the new, in-progress and closed lists and exchange messages with the
 * user. Housekeeping tasks are called by hand. Each test gets a fresh hram with a role 4 user as
 * the priest, a role 3 user, and a role 6 user with no member. Claim ids are read from the
 * database after creation, and lists are compared as space-separated ids.
 */
package com.prinelix.hram;

import com.fasterxml.jackson.databind.JsonNode;
import com.prinelix.hram.service.tasks.TasksClaimService;

import java.util.Collections;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.scheduling.annotation.ScheduledAnnotationBeanPostProcessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Jobs 9, 10 and 11: claims of the portal user, the priest's side and journals, housekeeping tasks.
 */
public class ClaimsTest extends ApiTest {

    /**
     * Called directly, so housekeeping runs at once instead of waiting for its schedule.
     */
    @Autowired
    private TasksClaimService tasks;

    /**
     * Used only to count the scheduled tasks registered for TasksClaimService.
     */
    @Autowired
    private ScheduledAnnotationBeanPostProcessor scheduling;

    private long hram;
    private String priest;
    private String user;
    private String userPhone;

    @Before
    public void hramWithPriestAndParishioner() throws Exception {
        // A random label keeps createHram's newest-row-by-label lookup on this test's hram.
        hram = createHram(map("label", "Храм " + UUID.randomUUID()));
        priest = staff(4, hram);
        createUser(newPhone(), 3, hram);
        userPhone = newPhone();
        createUser(userPhone, 6, null);
        user = token("user", userPhone, "Secret-1");
    }

    private String staff(long role, Long member) throws Exception {
        String phone = newPhone();
        createUser(phone, role, member);
        // Role 6 logs in through the user client and any other role through hram. AuthTest shows
        // that a staff account is refused on the user client.
        return token(role == 6 ? "user" : "hram", phone, "Secret-1");
    }

    /** A claim of the portal user for the hram (not free) or for anyone (free); answers its id. */
    private long claim(boolean free, String day) throws Exception {
        // The day must be in dd.MM.yyyy form. The claim spans 10:00 to 12:00 of that day and lists
        // only this test's hram.
        call(json(post("/api/user/claim/newClaim"), map("description", "Крестить сына", "isFree", free, "isHram", true,
                "commonActionCode", "5", "firstTimestamp", day + " 10:00:00", "endTimestamp", day + " 12:00:00",
                "hramList", Collections.singletonList(hram))), user).andExpect(status().isCreated());
        // The create reply is checked only for 201, so the id is taken as the newest claim_object
        // row. This holds only while no other claim is created in between.
        return jdbc.queryForObject("SELECT max(unique_id) FROM claim_object", Long.class);
    }

    private String ids(String token, String list) throws Exception {
        StringBuilder ids = new StringBuilder();
        // path gives a missing node when the reply has no list, and forEach over it adds nothing,
        // so an empty list yields an empty string.
        JsonNode embedded = json(call(get("/api/" + list), token)).path("_embedded").path("journalClaimObjects");
        embedded.forEach(claim -> ids.append(claim.get("uniqueId").asLong()).append(' '));
        return ids.toString().trim();
    }

    @Test
    public void parishionerFilesReadsListsAndCancelsClaims() throws Exception {
        // The two claims fall on different days so the range filter below can pick out one of
        // them.
        long first = claim(false, "10.01.2027");
        long second = claim(false, "20.01.2027");
        call(get("/api/user/claim/getById/" + first), user)
                .andExpect(jsonPath("$.commonAction.name").value("baptism"))
                .andExpect(jsonPath("$.claimDictStatus.code").value(1))
                .andExpect(jsonPath("$.userFullName").value("Тестов Тест"));
        // The user-side endpoint answers 403 to the priest's token.
        call(get("/api/user/claim/getById/" + first), priest).andExpect(status().isForbidden());
        // The admin projection gives commonAction and user as plain strings, unlike the nested
        // objects on the user side.
        call(get("/api/claimObject/" + first).param("projection", "formClaimObject"), adminToken())
                .andExpect(jsonPath("$.commonAction").value("baptism")).andExpect(jsonPath("$.user").value("Тестов Тест"))
                .andExpect(jsonPath("$.phone").value(userPhone));
        // rangeEvent takes yyyy-MM-dd HH:mm:ss, unlike the dd.MM.yyyy days in claim bodies. The
        // two bounds lie one day before and one day after the first claim's day.
        assertEquals(first + "", ids(user, "user/getNewClaimObjectsList?rangeEvent=2027-01-09 00:00:00&rangeEvent=2027-01-11 00:00:00"));
        assertEquals(first + " " + second, ids(user, "user/getNewClaimObjectsList?sort=uniqueId"));
        call(get("/api/user/getCommonActionForClaimList"), user)
                .andExpect(jsonPath("$._embedded.commonAction.length()").value(4));

        // Once the user cancels the second claim, it leaves the user's list.
        call(post("/api/user/claim/cancel/" + second), user).andExpect(status().isOk());
        assertEquals(first + "", ids(user, "user/getNewClaimObjectsList"));
        call(post("/api/user/claim/newClaimTest"), user).andExpect(status().isCreated());
        // A body with only isFree, isHram false and an action code is refused with 400.
        call(json(post("/api/user/claim/newClaim"), map("isFree", true, "isHram", false, "commonActionCode", "5")), user)
                .andExpect(status().isBadRequest());
    }

    @Test
    public void priestTakesClaimThroughItsStatuses() throws Exception {
        long claim = claim(false, "10.01.2027");
        // Until toWork, the claim sits in the priest's new list.
        assertEquals(claim + "", ids(priest, "getNewClaimObjectsList"));
        // statusId 1 matches the status code that the user side showed for a new claim. The range
        // brackets the claim's day, and the next call's range misses it.
        call(get("/api/getNewClaimObjectsListMobile").param("limit", "10").param("offset", "0").param("statusId", "1")
                .param("rangeEvent", "2027-01-09 00:00:00", "2027-01-11 00:00:00"), priest)
                .andExpect(jsonPath("$.objects[0].uniqueId").value(claim));
        call(get("/api/getNewClaimObjectsListMobile").param("limit", "10").param("offset", "0")
                .param("rangeEvent", "2027-01-11 00:00:00", "2027-01-12 00:00:00"), priest)
                .andExpect(jsonPath("$.objects.length()").value(0));
        // The mobile card gives the action by its label, where the user card gave its name.
        call(get("/api/claim/getByIdMobile/" + claim), priest).andExpect(jsonPath("$.commonAction").value("Крещение"))
                .andExpect(jsonPath("$.email").value("t@example.com"));
        // Confirming a claim that was never taken to work fails with 400.
        call(post("/api/claim/confirm/" + claim), priest).andExpect(status().isBadRequest());

        call(post("/api/claim/toWork/" + claim), priest).andExpect(status().isOk());
        assertEquals("", ids(priest, "getNewClaimObjectsList"));
        assertEquals(claim + "", ids(priest, "getProgressClaimObjectsList"));
        // The priest's message goes as a JSON object with a message field, while the user's goes
        // as plain text.
        call(json(post("/api/claim/newMessage/" + claim), map("message", "Приходите в субботу")), priest)
                .andExpect(status().isOk());
        call(post("/api/user/claim/newMessage/" + claim).contentType(MediaType.TEXT_PLAIN).content("Спасибо"), user)
                .andExpect(status().isOk());
        // Messages come oldest first. Both sender names match because createUser gives every user
        // the same surname and first name.
        call(get("/api/user/claim/getAllMessagesByClaimId/" + claim), user)
                .andExpect(jsonPath("$[0].message").value("Приходите в субботу"))
                .andExpect(jsonPath("$[0].destination.name").value("FROM_PRIEST"))
                .andExpect(jsonPath("$[0].senderName").value("Тестов Тест"))
                .andExpect(jsonPath("$[1].destination.name").value("FROM_USER"))
                .andExpect(jsonPath("$[1].senderName").value("Тестов Тест"));

        // When the priest cancels, the claim returns to the new list and can be taken to work
        // again.
        call(post("/api/claim/cancel/" + claim), priest).andExpect(status().isOk());
        assertEquals(claim + "", ids(priest, "getNewClaimObjectsList"));
        call(post("/api/claim/toWork/" + claim), priest).andExpect(status().isOk());
        call(json(post("/api/claim/confirm/" + claim), map("comment", "Совершено")), priest).andExpect(status().isOk());
        assertEquals(claim + "", ids(priest, "getCloseClaimObjectsList"));
        call(get("/api/claim/getById/" + claim), priest).andExpect(jsonPath("$.comment").value("Совершено"))
                .andExpect(jsonPath("$.email").value("t@example.com"));
        // Block and hide both succeed on a closed claim, and after hide the claim leaves the
        // closed list.
        call(post("/api/claim/block/" + claim), priest).andExpect(status().isOk());
        call(post("/api/claim/hide/" + claim), priest).andExpect(status().isOk());
        assertEquals("", ids(priest, "getCloseClaimObjectsList"));
        call(get("/api/getCommonActionForClaimList"), priest).andExpect(status().isOk());
    }

    @Test
    public void anotherPriestSeesFreeClaimsOnlyAndCannotTakeLinkedOnes() throws Exception {
        long linked = claim(false, "10.01.2027");
        long free = claim(true, "11.01.2027");
        // This priest belongs to member 1, the parent that createHram gives every hram, not to
        // this test's hram.
        String other = staff(4, 1L);
        // The free list may hold claims from other tests, so a large page is requested. The id is
        // matched with spaces around it, so 12 cannot match inside 112.
        assertTrue((" " + ids(other, "getFreeClaimObjectsList?size=1000") + " ").contains(" " + free + " "));
        assertEquals("", ids(other, "getNewClaimObjectsList"));
        // A claim tied to another hram is closed to this priest for both reading and taking.
        call(get("/api/claim/getById/" + linked), other).andExpect(status().isForbidden());
        call(post("/api/claim/toWork/" + linked), other).andExpect(status().isForbidden());
        call(post("/api/claim/toWork/" + free), other).andExpect(status().isOk());
        // A portal user's token is refused on the staff list.
        call(get("/api/getNewClaimObjectsList"), user).andExpect(status().isForbidden());
    }

    @Test
    public void housekeepingFreesAndRemovesStaleClaims() throws Exception {
        // The first claim is later aged 4 days and the third, a free claim, 31 days; the second is
        // left fresh.
        long stale = claim(false, "10.01.2027");
        long fresh = claim(false, "11.01.2027");
        long staleFree = claim(true, "12.01.2027");
        // Ages are set directly in the database by moving modified_timestamp back.
        jdbc.update("UPDATE claim_object SET modified_timestamp = now() - interval '4 days' WHERE unique_id = ?", stale);
        jdbc.update("UPDATE claim_object SET modified_timestamp = now() - interval '31 days' WHERE unique_id = ?", staleFree);

        tasks.rawClaimNotification();
        tasks.claimAutoTransferToFree();
        // Only the aged claim that was not free becomes free, and the fresh one keeps is_free
        // false.
        assertEquals(Boolean.TRUE, jdbc.queryForObject("SELECT is_free FROM claim_object WHERE unique_id = ?", Boolean.class, stale));
        assertEquals(Boolean.FALSE, jdbc.queryForObject("SELECT is_free FROM claim_object WHERE unique_id = ?", Boolean.class, fresh));
        // The transfer also writes a history entry, which is checked as the last one for that
        // claim.
        assertTrue(history(jdbc.queryForObject("SELECT uuid FROM claim_object WHERE unique_id = ?", UUID.class, stale))
                .endsWith("Заявка передана в свободные"));

        tasks.claimAutoRemove();
        // Checks that exactly three tasks are registered with the scheduler for TasksClaimService,
        // found by each task's text starting with the class name.
        assertEquals(3, scheduling.getScheduledTasks().stream()
                .filter(task -> task.getTask().toString().startsWith(TasksClaimService.class.getName())).count());
        // Removal sets is_deleted. The 31-day free claim is marked, and the 4-day claim, which is
        // now free, is not.
        assertEquals(Boolean.TRUE, jdbc.queryForObject("SELECT is_deleted FROM claim_object WHERE unique_id = ?", Boolean.class, staleFree));
        assertEquals(Boolean.FALSE, jdbc.queryForObject("SELECT is_deleted FROM claim_object WHERE unique_id = ?", Boolean.class, stale));
    }
}
