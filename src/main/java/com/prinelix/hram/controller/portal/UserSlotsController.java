/*
 * Serves /api/user/slot endpoints to search slots, list the clergy a member shows, book and cancel
 * reservations, and exchange slot messages. Booking, cancellation and messaging are delegated to
 * ReservationSlotsService and SlotsMessageService. The controller turns their outcome into 200 or
 * 400 with a text read from rest-result/slots.properties through Environment. The search and the
 * performer list read repositories directly.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.entity.slots_.SlotsReservation;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.view_.ViewSlotsSearch;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.model.local.ClaimMessageWrapper;
import com.prinelix.hram.model.local.SlotMessage;
import com.prinelix.hram.model.local.UserLocal;
import com.prinelix.hram.repository.structure_.StructureHramRepository;
import com.prinelix.hram.repository.structure_.StructureMemberRepository;
import com.prinelix.hram.repository.sys_.SysCatRolesRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.repository.view_.journal_.ViewSlotsSearchRepository;
import com.prinelix.hram.service.ReservationSlotsService;
import com.prinelix.hram.service.SlotsMessageService;
import com.prinelix.hram.service.UserService;
import com.querydsl.core.types.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.data.querydsl.binding.QuerydslPredicate;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user/slot")
@PropertySource("classpath:rest-result/slots.properties")
public class UserSlotsController {

    private final Environment environment;
    private final ReservationSlotsService reservationSlotsService;
    private final UserService userService;
    private final SysUsersRepository sysUsersRepository;
    private final StructureMemberRepository structureMemberRepository;
    private final StructureHramRepository structureHramRepository;
    private final SysCatRolesRepository sysCatRolesRepository;
    private final ViewSlotsSearchRepository viewSlotsSearchRepository;
    private final SlotsMessageService slotsMessageService;

    @GetMapping("/search")
    public ResponseEntity<List<ViewSlotsSearch>> getSlots(@QuerydslPredicate(root = ViewSlotsSearch.class) Predicate predicate) {

        // findAll with a Predicate is declared to return an Iterable, hence the cast to List; the
        // predicate is bound from the query parameters against ViewSlotsSearch.
        return ResponseEntity.ok((List<ViewSlotsSearch>) viewSlotsSearchRepository.findAll(predicate));
    }

    /**
     * Walks from the member id to the member's active hram; if either step finds nothing, or the
     * hram does not show priests, the list stays empty and the answer is 200 with an empty array.
     */
    @GetMapping("/performer/{id}")
    public ResponseEntity<List<UserLocal>> getPerformer(@PathVariable Long id) {
        List<SysUsers> sysUsersList = new ArrayList<>();
        structureMemberRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id)
                .ifPresent(structureMember -> structureHramRepository.findByMemberAndIsDeletedFalseAndIsRelevantTrue(structureMember)
                        .ifPresent(structureHram -> {
                            // priests and hram administrators are listed only if the hram shows them
                            if (structureHram.getVisiblePriests()) {
                                // The role codes from the enum are first resolved to role
                                // entities, because the user query matches on role entities
                                // through CatRolesIn.
                                List<Long> roles = new ArrayList<>();
                                roles.add(SysCatRolesEnum.priest.getCode());
                                roles.add(SysCatRolesEnum.administrator_hram.getCode());
                                sysUsersList.addAll(sysUsersRepository
                                        .findByMemberAndIsDeletedFalseAndIsRelevantTrueAndCatRolesIn(structureMember,
                                                sysCatRolesRepository.findByIsDeletedFalseAndIsRelevantTrueAndCodeIn(roles)));
                            }
                        }));

        List<UserLocal> userLocalList = new ArrayList<>();
        if (!sysUsersList.isEmpty()) sysUsersList.forEach(sysUsers -> userLocalList.add(new UserLocal(sysUsers)));

        return ResponseEntity.ok(userLocalList);
    }

    @PostMapping("/book/{id}")
    public ResponseEntity<String> bookSlot(@PathVariable Long id) {
        // The response is held in an AtomicReference because the lambda below cannot assign a
        // local variable; its starting value, 400 with no body, is what a request without a
        // logged-in user receives.
        AtomicReference<ResponseEntity<String>> result = new AtomicReference<>(ResponseEntity.badRequest().build());
        userService.getCurrentUser().ifPresent(user -> {
            // Only a null result counts as a failed booking; any returned reservation is reported
            // with the success text.
            SlotsReservation bookedSlot = reservationSlotsService.bookSlot(id, user);
            if (bookedSlot != null) {
                result.set(ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("success.book-slot"))));
            } else result.set(ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("failure.book-slot"))));
        });

        return result.get();
    }

    /**
     * The outcome rests entirely on the boolean from the service, which gets only the reservation
     * id.
     */
    @PatchMapping("/cancellation/{id}")
    public ResponseEntity<String> cancellationReservation(@PathVariable Long id) {
        if (reservationSlotsService.cancellationReservation(id)) {
            return ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("success.cancellation")));
        } else
            return ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("failure.cancellation")));
    }

    @GetMapping("/messages/user/{id}")
    public ResponseEntity<List<ClaimMessageWrapper>> getSlotMessagesForUser(@PathVariable Long id) {
        // The current user, or null when none is logged in, is passed to the service with the slot
        // id, and whatever list it returns is sent with 200.
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        return ResponseEntity.ok(slotsMessageService.getMessagesForUser(id, curUser));
    }

    @PostMapping("/message/user/{id}")
    public ResponseEntity<String> createMessageFromUser(@PathVariable Long id, @RequestBody SlotMessage message) {
        // The starting value already holds the failure text, so both a missing user and a false
        // result from the service answer 400 with that message, unlike bookSlot, where a missing
        // user gets an empty body.
        AtomicReference<ResponseEntity<String>> result = new AtomicReference<>(ResponseEntity.badRequest()
                .body(Objects.requireNonNull(environment.getProperty("failure.send-message"))));
        userService.getCurrentUser().ifPresent(user -> {
            // Only the message text is taken from the request body; the sender is always the
            // current user.
            if (slotsMessageService.createSlotMessageFromUser(id, user, message.getMessage())) {
                result.set(ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("success.send-message"))));
            }
        });
        return result.get();
    }

    /**
     * Single constructor, which Spring uses to inject the environment, services and repositories.
     */
    public UserSlotsController(final Environment environment,
                               final ReservationSlotsService reservationSlotsService,
                               final UserService userService,
                               final SysUsersRepository sysUsersRepository,
                               final StructureMemberRepository structureMemberRepository,
                               final StructureHramRepository structureHramRepository,
                               final SysCatRolesRepository sysCatRolesRepository,
                               final ViewSlotsSearchRepository viewSlotsSearchRepository,
                               final SlotsMessageService slotsMessageService) {
        this.environment = environment;
        this.reservationSlotsService = reservationSlotsService;
        this.userService = userService;
        this.sysUsersRepository = sysUsersRepository;
        this.structureMemberRepository = structureMemberRepository;
        this.structureHramRepository = structureHramRepository;
        this.sysCatRolesRepository = sysCatRolesRepository;
        this.viewSlotsSearchRepository = viewSlotsSearchRepository;
        this.slotsMessageService = slotsMessageService;
    }
}
