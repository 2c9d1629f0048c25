package com.prinelix.hram.model.entity.claim_;

import com.prinelix.hram.model.entity.BaseModelLink;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/** Отдельная таблица для связки исполнитель-заявка
 * исполнитель записывается как пользователь
 * заявка записывается как ссылка на ClaimObject
 * хранит, какой исполнитель какую заявку на каком храме исполняет
 * */

@Data
@Entity
@Table(name = "claim_link_users_performer_gb")
@EqualsAndHashCode(callSuper = true)
public class ClaimLinkUsersPerformerGb extends BaseModelLink {

    /**
     * Lazy fetch is declared, but FetchMode.JOIN makes Hibernate load the performer in the same
     * query when the link is read by id, so the user row comes along eagerly.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "performer_ref")
    @Fetch(FetchMode.JOIN)
    private SysUsers performer;

    /**
     * The claim is joined in the same way; the link row points at one ClaimObject through
     * claim_ref.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "claim_ref")
    @Fetch(FetchMode.JOIN)
    private ClaimObject claim;

    /**
     * The temple is stored separately from the claim, so the link records which temple the
     * performer serves for this claim.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "hram_ref")
    @Fetch(FetchMode.JOIN)
    private StructureMember hram;

}
