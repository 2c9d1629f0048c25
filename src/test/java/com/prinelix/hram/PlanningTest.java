/*
 * Tests ministration planning, the calendar, work items and the per-hram events log through the
 * REST API. Before each test, a new hram is created with a random label and latitude, along with
 * an administrator and a priest logged in with "hram" tokens, and a day 60 days ahead on which
 * everything is planned. The ministration helper posts one fixed two-hour service and reads back
 * the newest ministration id of that hram. The tests check response texts, mail counts from mail()
 * and rows queried with jdbc. Mail counts are always taken relative to an earlier reading, because
 * the mail list can already hold messages.
 */
package com.prinelix.hram;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Jobs 14, 15, 18 and 19: ministrations, calendar, work items, the events log of a hram.
 */
public class PlanningTest extends ApiTest {

    /**
     * The API takes and returns plain days in this form, for example "07.01.2027". Period query
     * strings are built with it.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private long hram;
    private long administratorId;
    private String administrator;
    private long priestId;
    private String priest;
    private String day;
    /**
     * The hram sits at latitude + 0.5, and the nearby search later uses latitude + 0.4. A fresh
     * value per test keeps that search from reaching hrams left by earlier runs.
     */
    private int latitude;

    @Before
    public void hramWithAdministratorAndPriest() throws Exception {
        // For a non-negative nanoTime this gives 0 to 79. For example, 123456789 % 80 = 69, which
        // puts the hram at "69.5,30.5".
        latitude = (int) (System.nanoTime() % 80);
        hram = createHram(map("label", "Храм " + UUID.randomUUID(), "coordination", latitude + ".5,30.5",
                "hramObjectLocal", map("visiblePriests", true)));
        String phone = newPhone();
        administratorId = createUser(phone, 3, hram);
        administrator = token("hram", phone, "Secret-1");
        phone = newPhone();
        priestId = createUser(phone, 4, hram);
        priest = token("hram", phone, "Secret-1");
        // Sixty days ahead keeps every planned item in the future, on one day shared by all four
        // tests' period filters.
        day = LocalDate.now().plusDays(60).format(DAY);
    }

    /**
     * Posts a type-2 service from 08:00 to 10:00 on the day. The priest is the main performer,
     * plus one named outside performer. The response text must equal message.
     */
    private long ministration(String token, String message) throws Exception {
        call(json(post("/api/ministration"), map("objectTypeCode", 2, "dateTimestamp", day + " 08:00:00",
                "dateEndTimestamp", day + " 10:00:00", "description", "Литургия", "isReport", false,
                "performers", Collections.singletonList(map("id", priestId, "isMainPerformer", true)),
                "anotherPerformers", Collections.singletonList(map("fullName", "о. Петр")))), token)
                .andExpect(content().string(message));
        // Returns the highest ministration id of the hram, or 0 when there is none. After a
        // refused creation this is not a new id, so callers use it only after success.
        return jdbc.queryForObject("SELECT coalesce(max(unique_id), 0) FROM ministration_object WHERE hram = ?", Long.class, hram);
    }

    @Test
    public void administratorPlansMinistrationThatPortalShows() throws Exception {
        // A priest's token cannot create a ministration; the refusal comes back as text, not as an
        // error status.
        ministration(priest, "Служба не создана");
        // E-mail is switched on for the priest so that notifications to the performer can be
        // counted.
        jdbc.update("UPDATE sys_users SET is_send_email = true WHERE unique_id = ?", priestId);
        int before = mail().getReceivedMessages().length;
        long id = ministration(administrator, "Служба создана");
        // The first service at this time sends no mail.
        assertEquals(before, mail().getReceivedMessages().length);
        long clash = ministration(administrator, "Служба создана");
        // The second service at the same hours with the same performer is still created but adds
        // exactly one mail.
        assertEquals(before + 1, mail().getReceivedMessages().length);
        call(delete("/api/ministration/" + clash), priest).andExpect(content().string("Служба не удалена"));
        // Neither the priest nor the system admin may delete the hram's ministration, and the
        // system admin cannot even read it. Only the hram administrator's deletion succeeds.
        call(delete("/api/ministration/" + clash), adminToken()).andExpect(content().string("Служба не удалена"));
        call(get("/api/ministration/" + clash), adminToken()).andExpect(status().isBadRequest());
        call(delete("/api/ministration/" + clash), administrator).andExpect(content().string("Служба удалена"));

        String period = "?from=" + day + "&to=" + day;
        call(get("/api/ministration" + period), administrator).andExpect(jsonPath("$[0].description").value("Литургия"));
        call(get("/api/ministration/performer" + period), priest).andExpect(jsonPath("$.length()").value(1));
        call(get("/api/ministration/" + id), administrator).andExpect(jsonPath("$.objectType.code").value(2));
        // Both dates of period are the same day, so each listing covers only this test's hram.
        call(get("/api/ministration/type"), administrator).andExpect(jsonPath("$.length()").value(5));
        call(get("/api/ministration/priest"), administrator).andExpect(jsonPath("$[0].uniqueId").value(priestId));

        before = mail().getReceivedMessages().length;
        // The patch moves the service to 17:00–19:00 with type code 3 and sends no
        // anotherPerformers.
        call(json(patch("/api/ministration/" + id), map("objectTypeCode", 3, "dateTimestamp", day + " 17:00:00",
                "dateEndTimestamp", day + " 19:00:00", "description", "Всенощная",
                "performers", Collections.singletonList(map("id", priestId, "isMainPerformer", true)))), administrator)
                .andExpect(content().string("Служба изменена"));
        assertEquals(before, mail().getReceivedMessages().length);
        // After the patch the outside performer list is empty, so the patch replaces that list
        // instead of keeping it. Code 3 shows as "Вечерняя служба".
        call(get("/api/user/ministration/" + id), priest)
                .andExpect(jsonPath("$.objectTypeLabel").value("Вечерняя служба"))
                .andExpect(jsonPath("$.performers[0].id").value(priestId))
                .andExpect(jsonPath("$.anotherPerformers.length()").value(0));
        call(get("/api/user/ministration/hram/" + hram + period), priest).andExpect(jsonPath("$[0].uniqueId").value(id));
        // The search point (latitude.4, 30.4) lies 0.1 degrees from the hram on each axis.
        // contains requires exactly one hit in total, which is this ministration.
        call(get("/api/user/hram/searchWithMinistrations").param("coordinationLatitude", latitude + ".4")
                .param("coordinationLongtitude", "30.4").param("from", day + " 00:00:00").param("to", day + " 23:59:59"), priest)
                .andExpect(jsonPath("$.*[0].uniqueId").value(contains((int) id)));

        call(delete("/api/ministration/" + id), administrator).andExpect(content().string("Служба удалена"));
        call(get("/api/ministration/" + id), administrator).andExpect(status().isBadRequest());
        // The date field before still holds the count taken before the patch, so this new service,
        // with nothing left to clash with, must send no mail.
        ministration(administrator, "Служба создана");
        assertEquals(before, mail().getReceivedMessages().length);
    }

    @Test
    public void calendarShowsFeastsAndKeepsPersonalEntries() throws Exception {
        // Feasts are posted with an ISO date but searched with dd.MM.yyyy strings.
        call(json(post("/api/calendarFull"), map("date", "2027-01-07", "description", "Рождество Христово")), adminToken())
                .andExpect(status().isCreated());
        // The day endpoint needs no token and reports today's date.
        mvc.perform(get("/api/user/calendar/day")).andExpect(jsonPath("$.dateRef").value(LocalDate.now().format(DAY)));
        call(get("/api/user/calendar/search").param("from", "07.01.2027").param("to", "07.01.2027"), priest)
                .andExpect(jsonPath("$[0].description").value("Рождество Христово"));

        // A personal entry's dateRef carries a time. The create response returns the new uniqueId.
        long entry = json(call(json(post("/api/user/calendar/create"), map("dateRef", day + " 10:00:00",
                "description", "Исповедь")), priest)).get("uniqueId").asLong();
        call(json(patch("/api/user/calendar/update/" + entry), map("dateRef", day + " 11:00:00", "description", "Причастие")), priest)
                .andExpect(jsonPath("$.dateRef").value(day + " 11:00:00"));
        call(get("/api/user/calendar/user").param("from", day).param("to", day), priest)
                .andExpect(jsonPath("$[0].description").value("Причастие"));
        // Another user cannot read the priest's entry and gets 400. After deletion the priest gets
        // the same answer.
        call(get("/api/user/calendar/user/" + entry), administrator).andExpect(status().isBadRequest());
        call(delete("/api/user/calendar/delete/" + entry), priest).andExpect(content().string("true"));
        call(get("/api/user/calendar/user/" + entry), priest).andExpect(status().isBadRequest());
    }

    @Test
    public void workItemsAndMinistrationsFillTheEventsLog() throws Exception {
        call(get("/api/workitem/action"), administrator).andExpect(jsonPath("$[0].code").value(4));
        // The first work item is for the priest, from 14:00 to 15:00.
        long item = json(call(json(post("/api/workitem/create"), map("performer", priestId, "commonAction", 4,
                "dateTimestamp", day + " 14:00:00", "dateEndTimestamp", day + " 15:00:00", "userName", "Петров",
                "description", "Венчание", "is_report", true)), administrator)).get("uniqueId").asLong();
        Map<String, Object> second = map("performer", priestId, "commonAction", 4, "dateTimestamp", day + " 14:30:00",
                "dateEndTimestamp", day + " 15:30:00", "is_report", true);
        // 14:30–15:30 overlaps the priest's item, so creation is refused with an empty body.
        call(json(post("/api/workitem/create"), second), administrator).andExpect(content().string(""));
        // map returns a mutable map here, because the same body is reused with the administrator
        // as performer, who has nothing at that time.
        second.put("performer", administratorId);
        long free = json(call(json(post("/api/workitem/create"), second), administrator)).get("uniqueId").asLong();
        call(delete("/api/workitem/delete/" + free), administrator).andExpect(status().isOk());
        // Creating the same item again after the deletion succeeds, which shows a deleted item no
        // longer blocks the time.
        free = json(call(json(post("/api/workitem/create"), second), administrator)).get("uniqueId").asLong();
        call(delete("/api/workitem/delete/" + free), administrator).andExpect(status().isOk());
        // The update moves the priest's item to 15:00–16:30. The events log below checks these
        // times.
        call(json(put("/api/workitem/update/" + item), map("performer", priestId, "commonAction", 4,
                "dateTimestamp", day + " 15:00:00", "dateEndTimestamp", day + " 16:30:00", "description", "Перенесено",
                "is_report", true)), administrator).andExpect(jsonPath("$.description").value("Перенесено"));
        String period = "?from=" + day + "&to=" + day;
        call(get("/api/workitem/getAllToAuther" + period), administrator).andExpect(jsonPath("$[0].uniqueId").value(item));
        call(get("/api/workitem/getAllToHram" + period), administrator).andExpect(jsonPath("$[0].hram").value(hram));
        call(get("/api/workitem/getAllToPerformer" + period), priest).andExpect(jsonPath("$[0].uniqueId").value(item));
        // Giving the administrator an extra role link lets the next check show that creating a
        // ministration leaves the function–role link count unchanged.
        jdbc.update("INSERT INTO sys_link_users_roles_gb (user_ref, role_ref) VALUES (?, 4)", administratorId);
        String links = "SELECT count(*) FROM sys_link_functions_roles_gb";
        int before = jdbc.queryForObject(links, Integer.class);
        ministration(administrator, "Служба создана");
        assertEquals(before, (int) jdbc.queryForObject(links, Integer.class));

        // The day's log holds the 08:00 ministration and the moved work item, in that order. Both
        // extra items were deleted, so they are not counted.
        call(get("/api/events/log").param("from", day).param("to", day), administrator)
                .andExpect(jsonPath("$[0].events.length()").value(2))
                .andExpect(jsonPath("$[0].events[0].eventType").value("ministration"))
                .andExpect(jsonPath("$[0].events[1].eventType").value("workItem"))
                .andExpect(jsonPath("$[0].events[1].from").value("15:00:00"))
                .andExpect(jsonPath("$[0].events[1].to").value("16:30:00"));

        call(delete("/api/workitem/delete/" + item), administrator).andExpect(status().isOk());
        // With its only item deleted, the author's list for the day is an empty JSON array.
        call(get("/api/workitem/getAllToAuther" + period), administrator).andExpect(content().string("[]"));
    }
}
