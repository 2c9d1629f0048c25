/*
 * Shapes a StructureHram entity's REST output, under the projection name formMemberHram, into its
 * profile: photo, texts, web link, contacts, religion, working hours and the priest-visibility
 * flag.
 */
package com.prinelix.hram.model.projection;

import com.prinelix.hram.model.entity.structure_.StructureHram;

import java.time.LocalTime;

import org.springframework.data.rest.core.config.Projection;

@Projection(name = "formMemberHram", types = StructureHram.class)
public interface MemberHramProjection {

    public String getPhoto();

    public String getDescription();

    public String getWebUrl();

    public String getContacts();

    public String getHistory();

    public String getReligion();

    public LocalTime getStartWorkTime();

    public LocalTime getFinishWorkTime();

    public boolean getVisiblePriests();
}
