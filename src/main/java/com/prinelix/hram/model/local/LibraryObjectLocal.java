/*
 * Copies each field of a LibraryObject one to one into a flat object for the client. The type
 * stays a LibraryDictType object and is not reduced to a code, so Jackson writes it with whatever
 * fields that type has.
 */
package com.prinelix.hram.model.local;

import com.prinelix.hram.model.entity.library_.LibraryObject;
import com.prinelix.hram.model.entity.library_.dict.LibraryDictType;
import lombok.Data;

/**
 * A library object as shown to the user.
 */
@Data
public class LibraryObjectLocal {

    private Long uniqueId;
    private String label;
    private String authorRef;
    private String description;
    private String file;
    private String url;
    private LibraryDictType type;

    /**
     * Values are copied as read, so a null field on the entity stays null here.
     */
    public LibraryObjectLocal(LibraryObject libraryObject) {
        this.uniqueId = libraryObject.getUniqueId();
        this.label = libraryObject.getLabel();
        this.authorRef = libraryObject.getAuthorRef();
        this.description = libraryObject.getDescription();
        this.file = libraryObject.getFile();
        this.url = libraryObject.getUrl();
        this.type = libraryObject.getType();
    }

}
