/*
 * JPA entity mapped to the view_journal_message_object table, adding message text, a read flag and
 * two numeric references to BaseModalView; Lombok equality also compares inherited fields.
 */
package com.prinelix.hram.model.entity.view_.journal_;

import com.prinelix.hram.model.entity.view_.BaseModalView;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "view_journal_message_object")
@Data
@EqualsAndHashCode(callSuper = true)
public class ViewJournalMessageObject extends BaseModalView {

    /* ------------------------------------------ CLASS ATTRIBUTE ------------------------------------------------- */
    Long typeRef;

    Long userRef;

    String textMessage;

    Boolean isRead;
}
