/*
 * Sets the common fields of new or changed entities before they are saved. Every
 * fillNewBaseModelEntity overload goes through the (entity, uuid) form, which clears the unique
 * id, sets the uuid, and marks the entity relevant and not deleted. Other overloads then add a
 * name, an author or a given uuid. Nothing here saves the entity or sets a created timestamp.
 */
package com.prinelix.hram.service.base;

import com.prinelix.hram.model.entity.BaseModelEntity;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * <h3>BaseModelEntityService</h3>
 * <p>
 * Базовый сервис для создания различных сущностей или для заполнения базовых полей.
 * </p>
 */
public abstract class BaseModelEntityService<T extends BaseModelEntity> {

    public void fillNewBaseModelEntity(final T entity) {
        fillNewBaseModelEntity(entity, UUID.randomUUID());
    }

    public void fillNewBaseModelEntity(final T entity, final UUID uuid) {
        // Clearing the unique id means an object that is reused does not keep an earlier id.
        entity.setUniqueId(null);
        entity.setUuid(uuid);
        entity.setIsRelevant(true);
        entity.setIsDeleted(false);
    }

    public void fillNewBaseModelEntity(final T entity, final String name) {
        fillNewBaseModelEntity(entity);
        entity.setName(name);
    }

    public void fillNewBaseModelEntity(final T entity, final UUID uuid, String name) {
        // A random uuid is set first and then replaced by the given one, so the result equals the
        // (entity, uuid) form plus the name.
        fillNewBaseModelEntity(entity);
        entity.setUuid(uuid);
        entity.setName(name);
    }

    /**
     * At creation the author also counts as the modifier.
     */
    public void fillNewBaseModelEntity(final T entity, final SysUsers author) {
        fillNewBaseModelEntity(entity);
        entity.setAuthor(author);
        entity.setModifier(author);
    }

    public void fillNewBaseModelEntity(final T entity, final UUID uuid, final SysUsers author) {
        fillNewBaseModelEntity(entity, uuid);
        entity.setAuthor(author);
        entity.setModifier(author);
    }

    /**
     * Uses the server's local clock. setModifiedTimestamp takes an explicit value instead.
     */
    public void fillModifiedTimestamp(final T entity) {
        entity.setModifiedTimestamp(LocalDateTime.now());
    }

    public void setModifiedTimestamp(final T entity, final LocalDateTime modifiedTimestamp) {
        entity.setModifiedTimestamp(modifiedTimestamp);
    }

    public void setModifier(final T entity, final SysUsers sysUsers) {
        entity.setModifier(sysUsers);
    }


    /**
     * The two flags are set independently; no rule here ties deleted to not relevant.
     */
    public void setDeletedAndRelevant(final T entity, boolean deleted, boolean relevant) {
        entity.setIsDeleted(deleted);
        entity.setIsRelevant(relevant);
    }

}
