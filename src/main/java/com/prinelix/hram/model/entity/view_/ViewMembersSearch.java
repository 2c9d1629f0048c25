package com.prinelix.hram.model.entity.view_;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Entity
@Table(name = "view_members_search")
@ToString
@EqualsAndHashCode(callSuper = true)
public class ViewMembersSearch extends BaseModalView {
    String label;

    String address;

    Long townRef;
    Long metroRef;

    Double coordinationLatitude;
    /**
     * Field name spelling is mirrored in the query type path and in the column name.
     */
    Double coordinationLongtitude;


    Boolean visiblePriests;

    Long typeRef;


}
