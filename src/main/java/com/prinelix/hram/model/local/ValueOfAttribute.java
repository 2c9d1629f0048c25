package com.prinelix.hram.model.local;

import lombok.Data;

/**
 * JSON held in a system setting's value, of the form {"value": "..."}.
 */
@Data
public class ValueOfAttribute {

    private String value;
}
