/*
 * Entity for rows of structure_dict_metro. It adds a single many-to-one reference to the town the
 * metro belongs to on top of the dictionary base columns.
 */
package com.prinelix.hram.model.entity.structure_.dict;

import com.prinelix.hram.model.entity.BaseModelDictionaryEntity;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "structure_dict_metro")
@EqualsAndHashCode(callSuper = true)
@ToString
public class StructureDictMetro extends BaseModelDictionaryEntity {

    /**
     * Many metro rows may share one town; town_ref is joined to the town's code column, not its
     * primary key.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "town_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private StructureDictTown town;

    public StructureDictTown getTown() {
        return this.town;
    }

    public void setTown(StructureDictTown town) {
        this.town = town;
    }
}
