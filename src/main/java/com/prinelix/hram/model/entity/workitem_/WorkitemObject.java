/*
 * JPA entity for the workitem_object table, extending BaseModelObject with a performer, a
 * structure member, an action type, start and end timestamps, contact strings, a description and a
 * report flag. Hibernate's FetchMode.JOIN on the three associations makes direct loads fetch them
 * by outer join despite their LAZY setting.
 */
package com.prinelix.hram.model.entity.workitem_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "workitem_object")
@Data
@EqualsAndHashCode(callSuper = true)
public class WorkitemObject extends BaseModelObject {

    /* ------------------------------------------ CLASS ATTRIBUTE ------------------------------------------------- */

    public SysUsers getPerformer() {
        // Lombok @Data sees this hand-written getter and does not generate its own for performer.
        return performer;
    }

   @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "performer")
    @Fetch(FetchMode.JOIN)
    private SysUsers performer;

    @Column(name = "date_timestamp")
    private LocalDateTime dateTimestamp;

    @Column(name = "date_end_timestamp")
    private LocalDateTime dateEndTimestamp;

    /**
     * Holds a plain string in column user_ref, not a link to SysUsers.
     */
    @Column(name = "user_ref")
    private String user;

    /**
     * Joins on CommonAction's code column instead of its primary key, so object_type stores that
     * code.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "object_type", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private CommonAction objectType;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "hram_ref")
    @Fetch(FetchMode.JOIN)
    private StructureMember hram;

    @Column
    private String userPhone;

    @Column
    private String userEmail;

    @Column
    private String userAddress;

    @Column
    private String description;

    @Column
    private Boolean isReport;
}
