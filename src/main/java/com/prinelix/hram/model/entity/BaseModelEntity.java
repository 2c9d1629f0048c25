/*
 * Mapped superclass that adds a name column and two user links to the common BaseModel columns,
 * which every subclass inherits into its own table.
 */
package com.prinelix.hram.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Сущность с наименованием, автором и последним изменившим; автор и изменивший в равенство и
 * JSON не входят.
 */
@Data
@EqualsAndHashCode(callSuper = true, exclude = {"author", "modifier"})
@ToString(exclude = {"author", "modifier"})
@MappedSuperclass
public abstract class BaseModelEntity extends BaseModel {

    @Column(name = "name")
    private String name;

    // Lazy in the mapping, but FetchMode.JOIN makes Hibernate load the user with an outer join
    // when the owning row is loaded directly. Leaving the link out of toString and equals keeps
    // printing or comparing the entity from touching the user proxy.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "author")
    @Fetch(FetchMode.JOIN)
    @JsonIgnore
    private SysUsers author;

    // Mapped the same way as author, as a separate link to the users table.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "modifier")
    @Fetch(FetchMode.JOIN)
    @JsonIgnore
    private SysUsers modifier;
}
