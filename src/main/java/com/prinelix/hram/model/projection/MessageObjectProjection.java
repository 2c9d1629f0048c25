/*
 * Under the projection name formMessageObject, reduces a message object's REST output to its text,
 * identifier and creation time.
 */
package com.prinelix.hram.model.projection;

import com.prinelix.hram.model.entity.message_.MessageObject;

import java.time.LocalDateTime;

import org.springframework.data.rest.core.config.Projection;

@Projection(name = "formMessageObject", types = MessageObject.class)
public interface MessageObjectProjection {

    String getText();

    Long getUniqueId();

    public LocalDateTime getCreatedTimestamp();
}
