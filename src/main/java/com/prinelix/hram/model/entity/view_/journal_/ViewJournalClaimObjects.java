/*
 * Flat read row mapped to view_journal_claim_objects, holding a claim together with text forms of
 * its flags, the user's name and phone, and ids for status, user and hram. The fields have no
 * @Column, so their column names come from the persistence naming strategy.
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
@Table(name = "view_journal_claim_objects")
@ToString
@EqualsAndHashCode(callSuper = true)
public class ViewJournalClaimObjects extends BaseModalView {

    String commonAction;

    LocalDateTime createdTimestamp;

    LocalDateTime endTimestamp;

    LocalDateTime firstTimestamp;

    Long hramRef;

    Boolean isFree;

    /**
     * isFreeText and isHramText carry ready-made text beside the raw boolean flags.
     */
    String isFreeText;

    Boolean isHram;

    String isHramText;

    String phone;

    /**
     * A single string, separate from the first and end timestamps.
     */
    String rangeEventTimestamp;

    Long statusId;

    String userAddress;

    String userFullName;

    Long userId;
}
