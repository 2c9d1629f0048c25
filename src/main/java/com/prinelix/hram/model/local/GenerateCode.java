package com.prinelix.hram.model.local;

import lombok.Data;

/**
 * Телефон, для которого запрашивается код.
 */
@Data
public class GenerateCode {

    private String phone;

}
