/*
 * Queries the live (non-deleted, relevant) messages of one user with one message type code.
 * Results can also be limited by creation time or read state, and the repository is exposed over
 * REST at messageObject.
 */
package com.prinelix.hram.repository.message_;

import com.prinelix.hram.model.entity.message_.MessageObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.BaseModelObjectRepository;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.data.rest.core.annotation.RepositoryRestResource;

/**
 * Сообщение
 */
@RepositoryRestResource(
        path = "messageObject",
        collectionResourceRel = "messageObject"
)
public interface MessageObjectRepository extends BaseModelObjectRepository<MessageObject, Long> {
    /**
     * Between is inclusive at both ends, so a message created exactly at createdTimestampTo is
     * included.
     */
    List<MessageObject> findAllByIsDeletedFalseAndIsRelevantTrueAndUserAndType_CodeAndCreatedTimestampIsBetween(SysUsers user, Long typeCode, LocalDateTime createdTimestampFrom, LocalDateTime createdTimestampTo);

    List<MessageObject> findAllByIsDeletedFalseAndIsRelevantTrueAndUserAndType_Code(SysUsers user, Long typeCode);

    /**
     * isRead is a primitive, so this filter always applies; pass false to get unread messages.
     */
    List<MessageObject> findAllByIsDeletedFalseAndIsRelevantTrueAndUserAndType_CodeAndIsRead(SysUsers user, Long typeCode, boolean isRead);
}
