/*
 * Mapped superclass that gives each view entity a Long primary key and a UUID. Lombok adds the
 * setters and both constructors, while the two getters are written out here.
 */
package com.prinelix.hram.model.entity.view_;

import java.util.UUID;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@MappedSuperclass
public abstract class BaseModalView {
    public Long getUniqueId() {
        return uniqueId;
    }

    public UUID getUuid() {
        return uuid;
    }

    @Id
    private Long uniqueId;

    private UUID uuid;
}
