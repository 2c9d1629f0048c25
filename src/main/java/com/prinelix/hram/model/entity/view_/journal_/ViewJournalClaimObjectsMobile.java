/*
 * Smaller claim row mapped to view_journal_claim_objects_mobile: an address, an action text, two
 * timestamps, the hram and status ids, and the user's full name.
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
@Table(name = "view_journal_claim_objects_mobile")
@ToString
@EqualsAndHashCode(callSuper = true)
public class ViewJournalClaimObjectsMobile extends BaseModalView {

    /**
     * Named address here, against userAddress in the full journal row.
     */
    String address;

    String commonAction;

    LocalDateTime createdTimestamp;

    LocalDateTime firstTimestamp;

    Long hramRef;

    /**
     * Only the raw flag; this row has no text form of it.
     */
    Boolean isFree;

    Long statusId;

    String userFullName;
}
