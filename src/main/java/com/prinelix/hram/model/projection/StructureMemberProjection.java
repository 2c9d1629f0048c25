/*
 * Exposes a structure member under the projection name formMember as its identifier, label,
 * address and coordinates. Its type, parent, town and metro are returned as entities.
 */
package com.prinelix.hram.model.projection;

import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictMetro;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictTown;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictType;

import org.springframework.data.rest.core.config.Projection;

@Projection(name = "formMember", types = StructureMember.class)
public interface StructureMemberProjection {

    public long getUniqueId();

    public String getLabel();

    public StructureDictType getType();

    /**
     * Despite its name, this returns the parent member object, not its identifier.
     */
    public StructureMember getParentId();

    public String getAddress();

    public StructureDictTown getTown();

    public StructureDictMetro getMetro();

    public String getCoordination();
}
