/*
 * Serves the current user's inner-type messages over REST: two listings (with and without a
 * creation-time window), a count of unread ones, and marking one message read. Each endpoint
 * resolves the caller through UserService and asks MessageObjectRepository only for records that
 * are not deleted and still relevant, addressed to that user and of the inner type code. The
 * listings and the count pass the entities through getListMessageInner, which wraps each one in a
 * MessageInner. The mark-read endpoint is the only one that writes, by setting isRead and saving
 * the entity back.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.message_.MessageObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.MessageDictTypeEnum;
import com.prinelix.hram.model.local.MessageInner;
import com.prinelix.hram.repository.message_.MessageObjectRepository;
import com.prinelix.hram.service.UserService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor
@RestController
@RequestMapping("/api/message")
public class MessageController {
    private final UserService userService;
    private final MessageObjectRepository messageObjectRepository;

    /**
     * Both dates use the dd.MM.yyyy pattern and both are required, so a missing or malformed value
     * is rejected before the method runs.
     */
    @GetMapping(value = "/getAllToPerformerDate")
    public ResponseEntity<List<MessageInner>> getMessageObjectToPerformerWithDateRange(
            @RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate fromDay,
            @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate toDay) {
        // The window is widened to whole days: from is midnight of the first day and to is
        // 23:59:59 of the last, so equal from and to values select that single full day.
        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23, 59, 59));
        // With no logged-in user curUser is null, and that null goes into the repository query
        // unchanged.
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        List<MessageInner> messageInnerList = getListMessageInner(
                messageObjectRepository.findAllByIsDeletedFalseAndIsRelevantTrueAndUserAndType_CodeAndCreatedTimestampIsBetween(
                        curUser, MessageDictTypeEnum.inner.getCode(), from, to));
        return ResponseEntity.ok(messageInnerList);
    }

    @GetMapping(value = "/getAllToPerformer")
    public ResponseEntity<List<MessageInner>> getMessageObjectToPerformerWithoutDateRange() {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        List<MessageInner> messageInnerList = getListMessageInner(
                messageObjectRepository.findAllByIsDeletedFalseAndIsRelevantTrueAndUserAndType_Code(
                        curUser, MessageDictTypeEnum.inner.getCode()));
        return ResponseEntity.ok(messageInnerList);
    }

    /**
     * Conversion keeps the repository's order, one MessageInner per entity; an empty result gives
     * an empty list, never null.
     */
    private List<MessageInner> getListMessageInner(List<MessageObject> messageObjectList) {
        List<MessageInner> messageInnerList = new ArrayList<>();
        messageObjectList.forEach(messageObject -> messageInnerList.add(new MessageInner(messageObject)));
        return messageInnerList;
    }

    /**
     * Counts unread inner messages by querying with isRead false and returning the size of the
     * converted list, so three unread messages give 3.
     */
    @GetMapping(value = "/count")
    public ResponseEntity<Integer> getMessageNewCount() {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        List<MessageInner> messageInnerList = getListMessageInner(
                messageObjectRepository.findAllByIsDeletedFalseAndIsRelevantTrueAndUserAndType_CodeAndIsRead(
                        curUser, MessageDictTypeEnum.inner.getCode(), false));
        return ResponseEntity.ok(messageInnerList.size());
    }

    @PutMapping(value = "/update/{id}")
    public ResponseEntity<Boolean> makeRead(@PathVariable Long id) {
        // Only the addressee may mark a message read.
        MessageObject messageObject = messageObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id)
                .filter(message -> message.getUser() != null && userService.getCurrentUser()
                        .map(user -> user.getUniqueId().equals(message.getUser().getUniqueId())).orElse(false))
                .orElse(null);
        // messageObject is null when the record is missing, deleted or not relevant, has no
        // addressee, or no user is logged in.
        if (messageObject != null) {
            messageObject.setIsRead(true);
            messageObjectRepository.save(messageObject);
        } else {
            // This case still answers with status 200 and a FALSE body rather than an error
            // status, so clients must check the body.
            return ResponseEntity.ok(Boolean.FALSE);
        }
        return ResponseEntity.ok(Boolean.TRUE);
    }
}
