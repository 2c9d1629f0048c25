/*
 * Entity for library_object built on BaseModelEntity, so it also has a name, an author and a
 * modifier. It adds a label, a description, a file and a url as strings, a publish flag, and a
 * type from LibraryDictType.
 */
package com.prinelix.hram.model.entity.library_;

import com.prinelix.hram.model.entity.BaseModelEntity;
import com.prinelix.hram.model.entity.library_.dict.LibraryDictType;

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
@Table(name = "library_object")
@EqualsAndHashCode(callSuper = true)
public class LibraryObject extends BaseModelEntity {

    /**
     * A plain text column, separate from the inherited author link to a user.
     */
    @Column(name = "author_ref")
    private String authorRef;

    @Column(name = "description")
    private String description;

    @Column(name = "file")
    private String file;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    @Column(name = "is_published")
    private Boolean isPublished;

    @Column(name = "label")
    private String label;

    /**
     * type_ref holds a LibraryDictType code, not a row key.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "type_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private LibraryDictType type;

    @Column(name = "url")
    private String url;
}
