/*
 * Limits a library object's REST output to these getters when a client asks for the projection
 * named formLibraryObject; each getter reads the entity property of the same name.
 */
package com.prinelix.hram.model.projection;

import com.prinelix.hram.model.entity.library_.LibraryObject;
import com.prinelix.hram.model.entity.library_.dict.LibraryDictType;

import org.springframework.data.rest.core.config.Projection;

@Projection(name = "formLibraryObject", types = LibraryObject.class)
public interface LibraryObjectProjection {

    public LibraryDictType getType();

    public String getLabel();

    public String getUrl();

    public String getDescription();

    public Boolean getIsPublished();

    public String getFile();

    public String getAuthorRef();
}
