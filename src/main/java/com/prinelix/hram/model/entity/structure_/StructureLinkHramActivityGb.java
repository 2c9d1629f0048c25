/*
 * Maps one row of structure_link_hram_activity_gb, linking a StructureHram to a
 * StructureDictActivity with a free-text description. Lombok generates the accessors, toString and
 * an equals/hashCode that also includes the BaseModelLink state, so two links are equal only when
 * their inherited fields match too.
 */
package com.prinelix.hram.model.entity.structure_;

import com.prinelix.hram.model.entity.BaseModelLink;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictActivity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "structure_link_hram_activity_gb")
public class StructureLinkHramActivityGb extends BaseModelLink {

    @Column(name = "description")
    private String description;

    /**
     * The hram_ref column holds the key of the linked StructureHram.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "hram_ref")
    @Fetch(value = FetchMode.JOIN)
    private StructureHram hram;

    /**
     * activity_ref matches the activity dictionary's code column rather than its primary key, so
     * stored values must be dictionary codes.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "activity_ref", referencedColumnName = "code")
    @Fetch(value = FetchMode.JOIN)
    private StructureDictActivity activity;
}
