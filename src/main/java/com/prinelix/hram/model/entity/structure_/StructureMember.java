/*
 * Entity for structure_member: an addressable unit with coordinates, a label, and metro, town and
 * type links, which can nest under another member through parent_id. Because it extends
 * BaseModelEntity, it also carries a name, an author and a modifier. Equality includes the
 * superclass fields except author and modifier.
 */
package com.prinelix.hram.model.entity.structure_;

import com.prinelix.hram.model.entity.BaseModelEntity;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictMetro;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictTown;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictType;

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
@Table(name = "structure_member")
@EqualsAndHashCode(callSuper = true)
public class StructureMember extends BaseModelEntity {

    @Column(name = "address")
    private String address;

    /**
     * coordination keeps the coordinates as text, while the two Double columns hold latitude and
     * longitude separately; the entity does not keep them in step.
     */
    @Column(name = "coordination")
    private String coordination;

    @Column(name = "coordination_latitude")
    private Double coordinationLatitude;

    /**
     * The field and column names are spelled this way, and a rename must change both.
     */
    @Column(name = "coordination_longtitude")
    private Double coordinationLongtitude;

    @Column(name = "label")
    private String label;

    /**
     * metro, town and type join on their dictionaries' code columns, so the ref columns store
     * codes.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "metro_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private StructureDictMetro metro;

    /**
     * A self-reference: the field holds the parent StructureMember entity, not a number. A null
     * value leaves the member without a parent.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "parent_id")
    @Fetch(FetchMode.JOIN)
    private StructureMember parentId;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "town_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private StructureDictTown town;

    /**
     * StructureDictType pairs these codes with DictStrType constants.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "type_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private StructureDictType type;
}
