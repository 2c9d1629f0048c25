/*
 * Tests the slot workflow end to end: priests open slots, parishioners book, message, cancel and
 * get confirmed, results and blocks follow past slots, duty slots are cut from the hram's working
 * hours, and inner messages are read. Before each test, a hram with working hours 09:00–10:00 is
 * created, plus a priest and a parishioner with e-mail switched on. The priest's type-1 contact is
 * set to an address containing his id. mailsTo counts every received mail whose raw text names a
 * recipient, so each check compares with a count taken just before. SlotService is injected so
 * that the reminder job can be run on demand instead of waiting for its schedule.
 */
package com.prinelix.hram;

import com.icegreen.greenmail.util.GreenMailUtil;
import com.prinelix.hram.service.SlotService;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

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
 * Jobs 12, 13 and 17: slots of the staff and of the portal, their mails, messages and notifications.
 */
public class SlotsTest extends ApiTest {

    /**
     * The API takes days in this form. Returned timestamps come back as ISO text instead.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    @Autowired
    private SlotService slotService;

    private long hram;
    private long priestId;
    private String priest;
    private String priestMail;
    private long userId;
    private String user;

    @Before
    public void hramWithPriestAndParishioner() throws Exception {
        hram = createHram(map("label", "Храм " + UUID.randomUUID(), "hramObjectLocal",
                map("visiblePriests", true, "startWorkTime", "09:00:00", "finishWorkTime", "10:00:00")));
        String phone = newPhone();
        priestId = createUser(phone, 4, hram);
        priest = token("hram", phone, "Secret-1");
        phone = newPhone();
        userId = createUser(phone, 6, null);
        user = token("user", phone, "Secret-1");
        jdbc.update("UPDATE sys_users SET is_send_email = true WHERE unique_id IN (?, ?)", priestId, userId);
        // Putting the priest id into the address keeps this test's mail count apart from mails
        // left by earlier tests.
        priestMail = "priest" + priestId + "@example.com";
        jdbc.update("UPDATE sys_users_contact SET content = ? WHERE user_ref = ? AND sys_dict_contact_type_ref = 1",
                priestMail, priestId);
    }

    /** Conversation slots of 30 minutes from 10:00 to 11:00 on the day; answers their ids. */
    private long[] slots(LocalDate day) throws Exception {
        // Asks for action code 1 slots between 10:00 and 11:00 on one day, as the priest.
        call(json(post("/api/slots"), map("codeCommonAction", 1, "isReport", false, "fromTime", "10:00:00",
                "toTime", "11:00:00", "days", Collections.singletonList(day.format(DAY)))), priest)
                .andExpect(content().string("Слоты созданы"));
        // The ::date cast matches every slot of the priest starting on that day. Ordering by start
        // gives ids for 10:00 and then 10:30.
        return jdbc.queryForList("SELECT unique_id FROM slots_object WHERE performer = ? AND from_timestamp::date = ? "
                + "ORDER BY from_timestamp", Long.class, priestId, day).stream().mapToLong(Long::longValue).toArray();
    }

    /** All mails to the address so far (GreenMail lists them by mailbox, not by time). */
    private int mailsTo(String address) {
        // getWholeMessage returns the raw message with its headers, so a substring test on the
        // "To:" line picks mails by recipient.
        return (int) Arrays.stream(mail().getReceivedMessages())
                .filter(m -> GreenMailUtil.getWholeMessage(m).contains("To: " + address)).count();
    }

    @Test
    public void priestMakesSlotsThatParishionerBooksAndPriestConfirms() throws Exception {
        int before = mailsTo(priestMail);
        LocalDate day = LocalDate.now().plusDays(30);
        long[] slots = slots(day);
        assertEquals(2, slots.length);
        // Creating slots sends the priest one mail.
        assertEquals(before + 1, mailsTo(priestMail));
        String range = "?from=" + day.format(DAY) + "&to=" + day.format(DAY);
        call(get("/api/slots" + range), priest).andExpect(jsonPath("$.length()").value(2));
        call(get("/api/slots/author" + range), priest).andExpect(jsonPath("$[0].fromTimeStamp").value(day + "T10:00:00"));
        call(get("/api/slots/performer" + range), priest).andExpect(jsonPath("$[1].toTimeStamp").value(day + "T11:00:00"));
        before = mailsTo(priestMail);
        // The same hours on the same day are refused with 400, and no mail is sent for the
        // refusal.
        call(json(post("/api/slots"), map("codeCommonAction", 1, "fromTime", "10:00:00", "toTime", "11:00:00",
                "days", Collections.singletonList(day.format(DAY)))), priest).andExpect(status().isBadRequest());
        assertEquals(before, mailsTo(priestMail));

        call(get("/api/user/slot/search").param("hram", hram + ""), user).andExpect(jsonPath("$.length()").value(2));
        call(get("/api/user/slot/performer/" + hram), user).andExpect(jsonPath("$[0].uniqueId").value(priestId));
        int beforeBooking = mailsTo(priestMail);
        // A booking mails the priest once. Booking the same slot again is refused by text.
        call(post("/api/user/slot/book/" + slots[0]), user).andExpect(content().string("Слот забронирован"));
        assertEquals(beforeBooking + 1, mailsTo(priestMail));
        call(post("/api/user/slot/book/" + slots[0]), user).andExpect(content().string("Слот не забронирован"));
        // The booked slot drops out of the parishioner's search, leaving only the 10:30 slot.
        call(get("/api/user/slot/search").param("hram", hram + ""), user)
                .andExpect(jsonPath("$.length()").value(1)).andExpect(jsonPath("$[0].uniqueId").value(slots[1]));
        // A booked slot cannot be deleted.
        call(delete("/api/slots/" + slots[0]), priest).andExpect(content().string("Слот не удален"));

        call(json(post("/api/user/slot/message/user/" + slots[0]), map("message", "Можно прийти с женой?")), user)
                .andExpect(content().string("Сообщение отправлено"));
        call(json(post("/api/slots/message/performer/" + slots[0]), map("message", "Да")), priest)
                .andExpect(status().isOk());
        // The thread lists the parishioner's question first and the priest's reply second.
        call(get("/api/user/slot/messages/user/" + slots[0]), user).andExpect(jsonPath("$[1].message").value("Да"))
                .andExpect(jsonPath("$[1].senderName").value("Тестов Тест"));
        call(get("/api/slots/messages/performer/" + slots[0]), priest)
                .andExpect(jsonPath("$[0].message").value("Можно прийти с женой?"));

        int beforeConfirmation = mailsTo("t@example.com");
        call(post("/api/slots/confirmation/" + slots[0]), priest).andExpect(content().string("Запись подтверждена"));
        assertEquals(beforeConfirmation + 1, mailsTo("t@example.com"));
        call(get("/api/user/message/getSlotsNotificationList"), user).andExpect(jsonPath("$[0].uniqueId").value(slots[0]));
        call(patch("/api/user/slot/cancellation/" + slots[0]), user).andExpect(content().string("Бронь отменена"));
        // Cancelling frees the slot, so both slots are searchable again.
        call(get("/api/user/slot/search").param("hram", hram + ""), user).andExpect(jsonPath("$.length()").value(2));
        call(delete("/api/slots/" + slots[1]), priest).andExpect(content().string("Слот удален"));
        // 10:30–11:00 can be created again once the slot there is deleted, which brings the count
        // back to 2.
        call(json(post("/api/slots"), map("codeCommonAction", 1, "fromTime", "10:30:00", "toTime", "11:00:00",
                "days", Collections.singletonList(day.format(DAY)))), priest).andExpect(content().string("Слоты созданы"));
        call(get("/api/slots" + range), priest).andExpect(jsonPath("$.length()").value(2));

        String phone = newPhone();
        createUser(phone, 3, hram);
        before = mailsTo(priestMail);
        // A second hram user creates slots for the priest through performerId, on the next day,
        // and the priest still gets one mail.
        call(json(post("/api/slots"), map("performerId", priestId, "codeCommonAction", 1, "fromTime", "10:00:00",
                "toTime", "11:00:00", "days", Collections.singletonList(day.plusDays(1).format(DAY)))),
                token("hram", phone, "Secret-1")).andExpect(content().string("Слоты созданы"));
        assertEquals(before + 1, mailsTo(priestMail));
    }

    @Test
    public void pastSlotTakesResultBlocksVisitorAndRemindsPriest() throws Exception {
        // The helper creates slots on a past day without complaint, but booking one is refused.
        call(post("/api/user/slot/book/" + slots(LocalDate.now().minusDays(1))[0]), user).andExpect(status().isBadRequest());
        long slot = slots(LocalDate.now().plusDays(1))[0];
        call(post("/api/user/slot/book/" + slot), user).andExpect(status().isOk());
        // The booking is made while the slot is in the future, then the slot is shifted two days
        // back, so that a past slot carries a booking that can no longer be cancelled.
        jdbc.update("UPDATE slots_object SET from_timestamp = from_timestamp - interval '2 days', "
                + "to_timestamp = to_timestamp - interval '2 days' WHERE unique_id = ?", slot);
        call(patch("/api/user/slot/cancellation/" + slot), user).andExpect(content().string("Бронь не отменена"));

        int before = mailsTo(priestMail);
        // The job is called directly. At this point the priest has three past slots: yesterday's
        // two and the shifted one. The job is expected to add three mails to his address.
        slotService.NotificationToCreateSlotResult();
        assertEquals(before + 3, mailsTo(priestMail));

        call(json(patch("/api/slots/result/" + slot), map("result", true, "comment", "Беседа состоялась")), priest)
                .andExpect(content().string("Результат сохранен для слота " + slot));
        // A result can only be saved for a slot that has passed. A slot 40 days ahead is refused.
        call(json(patch("/api/slots/result/" + slots(LocalDate.now().plusDays(40))[0]), map("result", true)), priest)
                .andExpect(status().isBadRequest());
        call(post("/api/slots/block/" + slot + "/" + userId), priest).andExpect(content().string("Пользователь заблокирован"));
        // Blocking works for the visitor who booked, but blocking the priest himself is refused.
        call(post("/api/slots/block/" + slot + "/" + priestId), priest).andExpect(status().isBadRequest());
    }

    @Test
    public void dutySlotsFollowHramWorkingHours() throws Exception {
        LocalDate day = LocalDate.now().plusDays(50);
        // Duty slots take no hours in the request; they follow the hram's 09:00–10:00 working
        // hours.
        call(json(post("/api/slots/duty"), map("performerId", priestId, "days", Collections.singletonList(day.format(DAY)))), priest)
                .andExpect(content().string("Слоты созданы"));
        // The hour is cut into two 30-minute slots. The query is not limited by day, which holds
        // only because the priest is new in each test.
        assertEquals("09:00-09:30 09:30-10:00", jdbc.queryForObject("SELECT string_agg(to_char(from_timestamp, 'HH24:MI') || '-' "
                + "|| to_char(to_timestamp, 'HH24:MI'), ' ' ORDER BY from_timestamp) FROM slots_object WHERE performer = ? "
                + "AND auto_create", String.class, priestId));
        // Without performerId the duty request is refused.
        call(json(post("/api/slots/duty"), map("days", Collections.singletonList(day.format(DAY)))), priest)
                .andExpect(status().isBadRequest());
    }

    @Test
    public void innerMessagesLeaveUnreadCountWhenRead() throws Exception {
        String admin = adminToken();
        for (String text : new String[]{"Служба перенесена", "Приходите к 9"}) {
            // Messages are created through association URIs for the user and the type. Two go to
            // the parishioner and one to the priest.
            call(json(post("/api/messageObject"), map("text", text, "isRead", false, "user", "/api/sysUsers/" + userId,
                    "type", "/api/messageDictTypes/3")), admin).andExpect(status().isCreated());
        }
        call(json(post("/api/messageObject"), map("text", "Священнику", "isRead", false, "user", "/api/sysUsers/" + priestId,
                "type", "/api/messageDictTypes/3")), admin).andExpect(status().isCreated());

        call(get("/api/user/message/getAll").param("limit", "10").param("offset", "0"), user)
                .andExpect(jsonPath("$.objects.length()").value(2));
        call(get("/api/user/message/count"), user).andExpect(content().string("2"));
        long first = jdbc.queryForObject("SELECT min(unique_id) FROM message_object WHERE user_ref = ?", Long.class, userId);
        // The staff update endpoint refuses, by text, a message addressed to someone else.
        call(put("/api/message/update/" + first), priest).andExpect(content().string("false"));
        // Marking one message read lowers the unread count from 2 to 1. Id 0 is rejected with 400.
        call(patch("/api/user/message/update/" + first), user).andExpect(content().string("true"));
        call(get("/api/user/message/count"), user).andExpect(content().string("1"));
        call(patch("/api/user/message/update/0"), user).andExpect(status().isBadRequest());

        String today = LocalDate.now().format(DAY);
        call(get("/api/message/getAllToPerformer"), priest).andExpect(jsonPath("$[0].text").value("Священнику"));
        // The messages were created today, so a today-to-today range finds the priest's single
        // message.
        call(get("/api/message/getAllToPerformerDate").param("from", today).param("to", today), priest)
                .andExpect(jsonPath("$.length()").value(1));
        long toPriest = jdbc.queryForObject("SELECT unique_id FROM message_object WHERE user_ref = ?", Long.class, priestId);
        // The parishioner cannot mark the priest's message, but the priest can, which brings his
        // unread count to 0.
        call(patch("/api/user/message/update/" + toPriest), user).andExpect(status().isBadRequest());
        call(put("/api/message/update/" + toPriest), priest).andExpect(content().string("true"));
        call(get("/api/message/count"), priest).andExpect(content().string("0"));
        // None of these actions creates a claim notification, so the list is an empty JSON array.
        call(get("/api/user/message/getClaimNotificationList"), user).andExpect(content().string("[]"));
    }
}
