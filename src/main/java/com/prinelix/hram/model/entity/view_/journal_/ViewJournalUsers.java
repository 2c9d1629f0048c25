/*
 * Flat row of view_journal_users holding a user's full name, accost and phone, a role as text and
 * as code, and the member the user belongs to by id and name.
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
@Table(name = "view_journal_users")
@ToString
@EqualsAndHashCode(callSuper = true)
public class ViewJournalUsers extends BaseModalView {

    String accost;

    Long codeRole;

    String fullName;

    /**
     * A plain id and name of the member, not an entity link.
     */
    Long memberId;

    String memberName;

    String phone;

    String role;
}
