/*
 * Read model for the view_slots_search table: each row ties a performer id and a hram id to a
 * from/to time window, with its identifiers inherited from BaseModalView.
 */
package com.prinelix.hram.model.entity.view_;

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
@Table(name = "view_slots_search")
@ToString
@EqualsAndHashCode(callSuper = true)
public class ViewSlotsSearch extends BaseModalView {
    Long performer;

    Long hram;

    LocalDateTime from_timestamp;

    LocalDateTime to_timestamp;


}
