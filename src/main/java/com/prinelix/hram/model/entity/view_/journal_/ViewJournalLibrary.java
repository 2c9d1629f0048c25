/*
 * Flat row of view_journal_library for listing library items. It carries both the raw publish flag
 * and a published text, and the type as both text and code.
 */
package com.prinelix.hram.model.entity.view_.journal_;

import com.prinelix.hram.model.entity.view_.BaseModalView;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Entity
@Table(name = "view_journal_library")
@ToString
@EqualsAndHashCode(callSuper = true)
public class ViewJournalLibrary extends BaseModalView {

    String authorRef;

    LocalDateTime createdTimestamp;

    String fileRef;

    /**
     * fullname sits beside the plain authorRef string; neither is a user entity.
     */
    String fullname;

    Boolean isPublished;

    String label;

    String published;

    String type;

    /**
     * The numeric type code, beside the type text above.
     */
    Long typeCode;
}
