/*
 * Maps a row of slots_object: a slot with from and to timestamps, a performer, a hram member, a
 * status, an action type and result fields, over BaseModelObject's common columns. Lombok supplies
 * accessors and an equals and hashCode that include the base fields. QSlotsObject mirrors these
 * properties for queries.
 */
package com.prinelix.hram.model.entity.slots_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.slots_.dict.SlotsDictStatus;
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
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "slots_object")
public class SlotsObject
        extends BaseModelObject {

    /**
     * Because performer and hram are EAGER, they are loaded with every slot object, including a
     * slot reached through SlotsMessage.slot once that association is loaded.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "performer")
    @Fetch(FetchMode.JOIN)
    private SysUsers performer;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "hram")
    @Fetch(FetchMode.JOIN)
    private StructureMember hram;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "status")
    @Fetch(FetchMode.JOIN)
    private SlotsDictStatus status;

    /**
     * object_type holds the CommonAction's code value rather than its primary key, whereas status,
     * having no referencedColumnName, joins on SlotsDictStatus's primary key.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "object_type",
            referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private CommonAction objectType;

    @Column(name = "auto_create")
    private Boolean isAutoCreated;

    @Column(name = "from_timestamp")
    private LocalDateTime fromTimeStamp;

    @Column(name = "to_timestamp")
    private LocalDateTime toTimeStamp;

    @Column(name = "is_report")
    private Boolean isReport;

    @Column(name = "comment")
    private String comment;

    @Column(name = "result")
    private Boolean result;

    @Column(name = "result_comment")
    private String resultComment;
}
