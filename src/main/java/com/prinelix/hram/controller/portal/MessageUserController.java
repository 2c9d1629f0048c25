/*
 * Serves the signed-in user's inbox and notification feeds over REST. Inner-type messages are read
 * either as a page from a journal view or as a count from the message repository, and a single
 * message can be flagged read when its addressee matches the current user. Claim and slot
 * notifications come from helper methods that pair each claim or slot with its history, and each
 * claim also with the labels of the structure members involved. Each endpoint first resolves the
 * current user through UserService, and no state is held beyond the injected collaborators.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.entity.claim_.ClaimLinkUsersPerformerGb;
import com.prinelix.hram.model.entity.claim_.ClaimObject;
import com.prinelix.hram.model.entity.message_.MessageObject;
import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.slots_.SlotsReservation;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalMessageObject;
import com.prinelix.hram.model.enums.DictClaimStatus;
import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.model.enums.MessageDictTypeEnum;
import com.prinelix.hram.model.local.MessageInner;
import com.prinelix.hram.model.local.MobileListWrapper;
import com.prinelix.hram.model.local.NotificationWrapper;
import com.prinelix.hram.repository.claim_.ClaimLinkUsersPerformerGbRepository;
import com.prinelix.hram.repository.claim_.ClaimObjectRepository;
import com.prinelix.hram.repository.common_.CommonHistoryRepository;
import com.prinelix.hram.repository.message_.MessageObjectRepository;
import com.prinelix.hram.repository.slots_.SlotsReservationRepository;
import com.prinelix.hram.repository.view_.journal_.ViewJournalMessageObjectRepository;
import com.prinelix.hram.service.MobileHelperService;
import com.prinelix.hram.service.UserService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user/message")
public class MessageUserController {

    /**
     * Supplies the current user and, for claim notifications, the user's set of system functions.
     */
    private final UserService userService;
    private final MessageObjectRepository messageObjectRepository;
    private final ClaimObjectRepository claimObjectRepository;
    private final ClaimLinkUsersPerformerGbRepository claimLinkUsersPerformerGbRepository;
    private final SlotsReservationRepository slotsReservationRepository;
    private final CommonHistoryRepository commonHistoryRepository;
    private final MobileHelperService mobileHelperService;
    /**
     * Read-only journal view used to page the inbox; the count and read-flag endpoints use the
     * message table instead.
     */
    private final ViewJournalMessageObjectRepository viewJournalMessageObjectRepository;

    /**
     * Pages the current user's inner messages by the limit and offset query parameters, keeping
     * the sort carried by the request's Pageable.
     */
    @GetMapping(value = "/getAll")
    public ResponseEntity<MobileListWrapper<ViewJournalMessageObject>> getMessageObjectToUser(
            @RequestParam(value = "limit", defaultValue = "10") Integer limit,
            @RequestParam(value = "offset", defaultValue = "0") Integer offset, Pageable pageable) {

        SysUsers curUser = userService.getCurrentUser().orElse(null);

        // The helper turns limit and offset into a Pageable; an empty result makes the endpoint
        // answer 400 without running the query.
        Optional<Pageable> pageableOptional = mobileHelperService.getPageableByLimitAndOffset(limit, offset, pageable.getSort());

        if (pageableOptional.isPresent()) {
            pageable = pageableOptional.get();

            Page<ViewJournalMessageObject> all = viewJournalMessageObjectRepository.findAllByUserRefAndTypeRef(curUser.getUniqueId(), MessageDictTypeEnum.inner.getCode(), pageable);

            // The wrapper receives the limit as well as the page, so it can shape the mobile list
            // from both.
            return ResponseEntity.ok(
                    mobileHelperService.getMobileListWrapper(all, limit)
            );
        } else {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
        }
    }

    /**
     * Counts the current user's inner messages that are not deleted, are relevant and have the
     * read flag false.
     */
    @GetMapping(value = "/count")
    public ResponseEntity<Integer> getMessageNewCount() {
        SysUsers curUser = userService.getCurrentUser().orElse(null);

        // Each entity is wrapped in MessageInner, but only the list size is used, so the count
        // equals the number of matching rows.
        List<MessageInner> messageInnerList = getListMessageInner(messageObjectRepository.findAllByIsDeletedFalseAndIsRelevantTrueAndUserAndType_CodeAndIsRead(curUser, MessageDictTypeEnum.inner.getCode(), false));

        return ResponseEntity.ok(messageInnerList.size());
    }

    @PatchMapping(value = "/update/{id}")
    public ResponseEntity<Boolean> makeRead(@PathVariable Long id) {
        // Only the addressee may mark a message read.
        Optional<MessageObject> messageObject = messageObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id)
                .filter(message -> message.getUser() != null && userService.getCurrentUser()
                        .map(user -> user.getUniqueId().equals(message.getUser().getUniqueId())).orElse(false));

        // A missing id, a message with no user, no signed-in user, or a different addressee all
        // leave the Optional empty and end as 400 alike.
        if (messageObject.isPresent()) {
            messageObject.get().setIsRead(true);

            // The changed flag is persisted with an explicit save before true is returned.
            messageObjectRepository.save(messageObject.get());

            return ResponseEntity.ok(Boolean.TRUE);
        } else {
            return ResponseEntity.badRequest().build();
        }
    }

    /**
     * Answers 401 with no signed-in user and 403 when the user lacks the claim-create function;
     * otherwise it returns one notification per non-deleted, relevant claim owned by the user.
     */
    @GetMapping(value = "/getClaimNotificationList")
    public ResponseEntity<List<NotificationWrapper>> getClaimNotificationList() {
        List<NotificationWrapper> result = null;

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();

            if (userDictSysFunctions.contains(DictSysFunctions.user_claim_create)) {
                result = getNotificationWrapperListByClaimObjectList(
                        claimObjectRepository.findAllByUserAndIsDeletedFalseAndIsRelevantTrue(userService.getCurrentUser().get())
                );
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }

        return ResponseEntity.ok(result);
    }

    /**
     * Lists notifications for slots the current user has reservations on; only sign-in is checked
     * here, not any function.
     */
    @GetMapping(value = "/getSlotsNotificationList")
    public ResponseEntity<List<NotificationWrapper>> getSlotsNotificationList() {

        if (userService.getCurrentUser().isPresent()) {
            List<SlotsReservation> reservations = slotsReservationRepository.findAllByUserAndIsDeletedFalseAndIsRelevantTrue(userService.getCurrentUser().get());
            // A set, so a slot reserved several times by the user yields one notification, with
            // sameness judged by SlotsObject's equals and hashCode.
            Set<SlotsObject> usersSlots = new HashSet<>();

            reservations.forEach(link -> usersSlots.add(link.getSlot()));

            return ResponseEntity.ok(getNotificationWrapperListBySlotsObjectSet(usersSlots));
        }
        else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    private List<MessageInner> getListMessageInner(List<MessageObject> messageObjectList) {
        List<MessageInner> messageInnerList = new ArrayList<>();

        messageObjectList.forEach(messageObject -> {
            messageInnerList.add(new MessageInner(messageObject));
        });

        return messageInnerList;
    }

    /**
     * Builds one wrapper per claim, in the input list's order, from the claim, a list of member
     * labels and the history found by the claim's uuid.
     */
    private List<NotificationWrapper> getNotificationWrapperListByClaimObjectList(List<ClaimObject> claims) {

        List<NotificationWrapper> result = new ArrayList<>(claims.size());

        claims.forEach(claimObject -> {
            List<String> hramNameList = new ArrayList<>();

            // For a claim in NEW status, labels come from every member reached through its
            // performer links, deduplicated by the set; for example, three links pointing at two
            // members give two labels, in the set's undefined order.
            if (claimObject.getStatus().getCode().equals(DictClaimStatus.NEW.getCode())) {
                List<ClaimLinkUsersPerformerGb> links = claimLinkUsersPerformerGbRepository.findAllByClaim(claimObject);
                Set<StructureMember> hramSet = new HashSet<>();

                links.forEach(link -> hramSet.add(link.getHram()));

                hramSet.forEach(el -> hramNameList.add(el.getLabel()));
            } else if ((claimObject.getPerformer() != null) && (claimObject.getPerformer().getMember() != null)) {
                hramNameList.add(claimObject.getPerformer().getMember().getLabel());
            }


            result.add(new NotificationWrapper(
                    claimObject,
                    hramNameList,
                    commonHistoryRepository.findByObjectIdOrderByCreatedTimestampDesc(claimObject.getUuid())
            ));
        });

        return result;
    }

    private List<NotificationWrapper> getNotificationWrapperListBySlotsObjectSet(Set<SlotsObject> slotsObjects) {

        // One wrapper per distinct slot; the set's iteration order is undefined, so the list order
        // is too.
        List<NotificationWrapper> result = new ArrayList<>(slotsObjects.size());

        slotsObjects.forEach(slot -> {

            result.add(new NotificationWrapper(
                    slot,
                    commonHistoryRepository.findByObjectIdOrderByCreatedTimestampDesc(slot.getUuid())
            ));
        });

        return result;
    }

    /**
     * Spring injects every collaborator here, and each final field is set once.
     */
    public MessageUserController(final UserService userService, final MessageObjectRepository messageObjectRepository, final ClaimObjectRepository claimObjectRepository, final ClaimLinkUsersPerformerGbRepository claimLinkUsersPerformerGbRepository, final SlotsReservationRepository slotsReservationRepository, final CommonHistoryRepository commonHistoryRepository, final MobileHelperService mobileHelperService, final ViewJournalMessageObjectRepository viewJournalMessageObjectRepository) {
        this.userService = userService;
        this.messageObjectRepository = messageObjectRepository;
        this.claimObjectRepository = claimObjectRepository;
        this.claimLinkUsersPerformerGbRepository = claimLinkUsersPerformerGbRepository;
        this.slotsReservationRepository = slotsReservationRepository;
        this.commonHistoryRepository = commonHistoryRepository;
        this.mobileHelperService = mobileHelperService;
        this.viewJournalMessageObjectRepository = viewJournalMessageObjectRepository;
    }
}
