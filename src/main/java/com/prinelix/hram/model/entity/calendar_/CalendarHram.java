/*
 * Entity for calendar_hram: a dated description tied to one StructureMember through hram_ref.
 */
package com.prinelix.hram.model.entity.calendar_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.structure_.StructureMember;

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
@Table(name = "calendar_hram")
@EqualsAndHashCode(callSuper = true)
public class CalendarHram extends BaseModelObject {

    /**
     * A LocalDate, so entries carry no time of day.
     */
    @Column(name = "date")
    private LocalDate date;

    @Column(name = "description")
    private String description;

    /**
     * Joins on StructureMember's primary key, not on a code as the dictionary links do, and many
     * entries may refer to the same member.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "hram_ref")
    @Fetch(FetchMode.JOIN)
    private StructureMember hram;
}
