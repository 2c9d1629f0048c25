package com.prinelix.hram.model.local;

import com.prinelix.hram.model.entity.common_.CommonAction;
import lombok.Data;

/**
 * Flat copy of a CommonAction offered when creating a work item; code is the value a work item
 * refers to.
 */
@Data
public class CommonActionLocal {

    private Long code;

    private String label;

    private String description;

    private String longTime;

    public CommonActionLocal(CommonAction commonAction) {
        this.code = commonAction.getCode();
        this.label = commonAction.getLabel();
        this.description = commonAction.getDescription();
        this.longTime = commonAction.getLongTime();
    }

}
