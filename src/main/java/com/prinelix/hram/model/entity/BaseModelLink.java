/*
 * Mapped superclass for link-table rows that need only a database-generated key, without
 * BaseModel's uuid, timestamps and flags.
 */
package com.prinelix.hram.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Data;

/**
 * Строка таблицы связи: только свой идентификатор.
 */
@Data
@MappedSuperclass
public abstract class BaseModelLink implements Serializable {

    /**
     * IDENTITY leaves the key to the database, so it stays null until the insert runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "unique_id")
    private Long uniqueId;
}
