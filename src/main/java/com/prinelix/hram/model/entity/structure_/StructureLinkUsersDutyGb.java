/*
 * Link-table entity that ties a user to a StructureHram on a given date, with a description.
 * Because it extends BaseModelLink, it has only a generated id and none of the uuid, timestamp or
 * flag columns.
 */
package com.prinelix.hram.model.entity.structure_;

import com.prinelix.hram.model.entity.BaseModelLink;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Data
@Entity
@Table(name = "structure_link_users_duty_gb")
@EqualsAndHashCode(callSuper = true)
public class StructureLinkUsersDutyGb extends BaseModelLink {

    /**
     * A LocalDate only, so one row covers a whole day.
     */
    @Column(name = "date")
    private LocalDate date;

    @Column(name = "description")
    private String description;

    /**
     * Points to StructureHram, not StructureMember, and joins on its primary key.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "hram_ref")
    @Fetch(FetchMode.JOIN)
    private StructureHram hram;

    /**
     * Joins on the user's primary key; the same user may appear on many dates.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers user;
}
