/*
 * Flat row of view_journal_members: a member's address and label, with its parent as id and label
 * and its type as text and code.
 */
package com.prinelix.hram.model.entity.view_.journal_;

import com.prinelix.hram.model.entity.view_.BaseModalView;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Entity
@Table(name = "view_journal_members")
@ToString
@EqualsAndHashCode(callSuper = true)
public class ViewJournalMembers extends BaseModalView {

    String address;

    String label;

    /**
     * A plain Long here, whereas StructureMember holds the parent entity.
     */
    Long parentId;

    String parentLabel;

    String type;

    Long typeCode;
}
