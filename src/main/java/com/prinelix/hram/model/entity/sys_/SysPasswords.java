/*
 * Entity for sys_passwords: a content string and its salt, linked to a SysAuthen row, plus
 * BaseModelEntity's name, author and modifier.
 */
package com.prinelix.hram.model.entity.sys_;

import com.prinelix.hram.model.entity.BaseModelEntity;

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
@Table(name = "sys_passwords")
@EqualsAndHashCode(callSuper = true)
public class SysPasswords extends BaseModelEntity {

    @Column(name = "content")
    private String content;

    /**
     * A separate column beside content; the entity itself never derives or checks either value.
     */
    @Column(name = "salt")
    private String salt;

    /**
     * Joins on SysAuthen's primary key; many rows may refer to one SysAuthen.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "sys_authen_ref")
    @Fetch(FetchMode.JOIN)
    private SysAuthen sysAuthen;
}
