/*
 * Mapped superclass that adds links to the user who created a row and the user who last changed
 * it, stored in the author and modifier columns. Spring Data auditing fills both through
 * @CreatedBy and @LastModifiedBy when auditing is enabled. Both links are left out of JSON output.
 */
package com.prinelix.hram.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.LastModifiedBy;

/**
 * Equality uses only explicitly included fields, and none are marked here, so the two user links
 * never affect equals or hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true, onlyExplicitlyIncluded = true)
@MappedSuperclass
@JsonIgnoreProperties({"modifier","author"})
public abstract class BaseModelObject extends BaseModel {

    // Hibernate's JOIN fetch mode loads this user in the same select when the entity is fetched by
    // id, despite LAZY.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "author")
    @Fetch(FetchMode.JOIN)
    @JsonIgnore
    @CreatedBy
    private SysUsers author;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "modifier")
    @Fetch(FetchMode.JOIN)
    @JsonIgnore
    @LastModifiedBy
    private SysUsers modifier;

}
