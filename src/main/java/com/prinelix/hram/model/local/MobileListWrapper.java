package com.prinelix.hram.model.local;

import lombok.Data;

import java.util.List;

/**
 * One portion of a list for the mobile application; finish tells whether no more portions follow.
 */
@Data
public class MobileListWrapper<T> {

    private Boolean finish;

    private List<T> objects;

}
