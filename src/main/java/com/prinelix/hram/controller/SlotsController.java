/*
 * Handles slot requests over REST for the current user: listing slots by owner, performer or
 * either within a date range, creating slots plainly or by duty, removing a slot, recording a
 * slot's result, messages from performer to author, blocking a user on a slot and confirming a
 * reservation. Almost every write endpoint follows one pattern: a failure response is stored first
 * in an AtomicReference, the service call runs only when UserService finds a current user, and the
 * success text replaces it only on a true or non-empty outcome. So a request with no logged-in
 * user always gets the failure response. Texts come from slots.properties via @PropertySource and
 * Environment.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.local.ClaimMessageWrapper;
import com.prinelix.hram.model.local.Slot;
import com.prinelix.hram.model.local.SlotMessage;
import com.prinelix.hram.model.local.SlotResult;
import com.prinelix.hram.service.ReservationSlotsService;
import com.prinelix.hram.service.SlotService;
import com.prinelix.hram.service.SlotsMessageService;
import com.prinelix.hram.service.UserDutyService;
import com.prinelix.hram.service.UserService;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import lombok.AllArgsConstructor;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@PropertySource("classpath:rest-result/slots.properties")
@RequestMapping("/api/slots")
@RestController
@AllArgsConstructor
public class SlotsController {
    /**
     * Looked up under keys such as success.create or failure.remove-slot; most lookups are wrapped
     * in Objects.requireNonNull, so a missing key throws instead of returning a null body.
     */
    private final Environment environment;
    private final SlotService slotService;
    private final ReservationSlotsService reservationSlotsService;
    private final UserService userService;
    private final UserDutyService userDutyService;
    private final SlotsMessageService slotsMessageService;

    /**
     * Returns slots where the caller is owner or performer in one list; the date range is passed
     * to SlotService as given.
     */
    @GetMapping(value = "")
    public ResponseEntity<List<SlotsObject>> getSlotsByOwnerOrPerformer(@RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate from,
                                                                        @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate to) {
        // In the GET endpoints of this class a missing user is not caught here; null is handed to
        // the service, which decides the result.
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        return ResponseEntity.ok(slotService.getSlotsByOwnerOrPerformer(curUser, from, to));
    }

    @GetMapping(value = "/author")
    public ResponseEntity<List<SlotsObject>> getSlotsByAuthor(@RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate from,
                                                              @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate to) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        // The author listing is answered by the owner query of SlotService.
        return ResponseEntity.ok(slotService.getSlotsByOwner(curUser, from, to));
    }

    @GetMapping(value = "/performer")
    public ResponseEntity<List<SlotsObject>> getSlotsByPerformer(@RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate from,
                                                                 @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate to) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        return ResponseEntity.ok(slotService.getSlotsByPerformer(curUser, from, to));
    }

    @PostMapping(value = "")
    public ResponseEntity<String> createSlots(@RequestBody Slot slot) {
        // Unlike the other write endpoints the default here is a 400 with an empty body; it
        // remains when no user is logged in or when the service returns null, since createResult
        // leaves it unchanged then.
        AtomicReference<ResponseEntity<String>> result = new AtomicReference<>(ResponseEntity.badRequest().build());
        userService.getCurrentUser().ifPresent(user -> {
            // The caller's member and the caller themselves are both passed, so the service
            // receives the hram context and the acting user.
            List<SlotsObject> slots = slotService.createSlots(slot, user.getMember(), user);
            createResult(result, slots);
        });

        return result.get();
    }

    @PostMapping(value = "/duty")
    public ResponseEntity<String> createSlotsByDuty(@RequestBody Slot slot) {
        AtomicReference<ResponseEntity<String>> result = new AtomicReference<>(ResponseEntity.badRequest().build());
        userService.getCurrentUser().ifPresent(user -> {
            List<SlotsObject> slots = slotService.createSlotsByDuty(slot, user.getMember(), user);
            createResult(result, slots);
            // Duties are created only after at least one slot was made and when the body names a
            // performer and a non-empty day list; e.g. three days give three createDuty calls with
            // the same performer id. If slot creation yields nothing, no duty is written.
            if (slots != null && !slots.isEmpty() && slot.getPerformerId() != null && slot.getDays() != null && !slot.getDays().isEmpty())
                slot.getDays().forEach(day -> userDutyService.createDuty(slot.getPerformerId(), day));
        });
        return result.get();
    }

    @DeleteMapping(value = "/{id}")
    public ResponseEntity<String> removeSlot(@PathVariable Long id) {
        // Default failure body; a true result from removeSlot is the only way to the success text.
        AtomicReference<ResponseEntity<String>> result = new AtomicReference<>(ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("failure.remove-slot"))));
        userService.getCurrentUser().ifPresent(user -> {
            // SlotService receives the acting user together with the id and decides whether this
            // user may remove the slot.
            if (slotService.removeSlot(id, user))
                result.set(ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("success.remove-slot"))));
        });
        return result.get();
    }

    /*Выставить результат слота*/
    @PatchMapping(value = "/result/{id}")
    public ResponseEntity<String> provideSlotResult(@PathVariable Long id, @RequestBody SlotResult result) {
        // Both texts here end with the slot id appended, e.g. id 42 is added after the property
        // text; these lookups are not wrapped in requireNonNull.
        AtomicReference<ResponseEntity<String>> resultProviding = new AtomicReference<>(ResponseEntity.badRequest().body(environment.getProperty("failure.result") + id));
        userService.getCurrentUser().ifPresent(user -> {
            // Only the result value and the comment are taken from the body; the acting user is
            // passed for the service's checks.
            if (slotService.provideResult(id, result.getResult(), result.getComment(), user))
                resultProviding.set(ResponseEntity.ok(environment.getProperty("success.result") + id));
        });
        return resultProviding.get();
    }

    /*Написать сообщение от исполнителя автору*/
    @PostMapping(value = "/message/performer/{id}")
    public ResponseEntity<String> createMessageFromPerformer(@PathVariable Long id, @RequestBody SlotMessage message) {
        AtomicReference<ResponseEntity<String>> result = new AtomicReference<>(ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("failure.send-message"))));
        userService.getCurrentUser().ifPresent(user -> {
            // Only the message text is taken from the SlotMessage body; the path id and the caller
            // go with it to SlotsMessageService.
            if (slotsMessageService.createSlotMessageFromPerformer(id, user, message.getMessage()))
                result.set(ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("success.send-message"))));
        });
        return result.get();
    }

    /**
     * The path holds both the slot and the user to block; the caller is passed as the acting user,
     * named priest in the lambda.
     */
    @PostMapping(value = "/block/{slotId}/{userId}")
    public ResponseEntity<String> blockUser(@PathVariable Long slotId, @PathVariable Long userId) {
        AtomicReference<ResponseEntity<String>> result = new AtomicReference<>(ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("failure.block-user"))));
        userService.getCurrentUser().ifPresent(priest -> {
            if (slotService.blockUser(slotId, userId, priest))
                result.set(ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("success.block-user"))));
        });
        return result.get();
    }

    @PostMapping(value = "/confirmation/{id}")
    public ResponseEntity<String> confirmationReservation(@PathVariable Long id) {
        AtomicReference<ResponseEntity<String>> result = new AtomicReference<>(ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("failure.confirmation"))));
        userService.getCurrentUser().ifPresent(user -> {
            // Confirmation goes through ReservationSlotsService rather than SlotService, with the
            // path id and the caller.
            if (reservationSlotsService.confirmationReservation(id, user))
                result.set(ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("success.confirmation"))));
        });
        return result.get();
    }

    /*Просмотр обращений исполнителю*/
    @GetMapping(value = "/messages/performer/{id}")
    public ResponseEntity<List<ClaimMessageWrapper>> getSlotMessagesForPerformer(@PathVariable Long id) {
        // A missing user becomes null and is passed on; the list for the path id is whatever
        // SlotsMessageService returns for that user.
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        return ResponseEntity.ok(slotsMessageService.getMessagesForPerformer(id, curUser));
    }

    /**
     * There are three outcomes: a non-empty list sets 200 with the create-success text, an empty
     * list sets 400 with the create-failure text, and null leaves the caller's default response
     * unchanged.
     */
    private void createResult(AtomicReference<ResponseEntity<String>> result, List<SlotsObject> slots) {
        if (slots != null && !slots.isEmpty())
            result.set(ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("success.create"))));
        else if (slots != null)
            result.set(ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("failure.create"))));
    }
}
