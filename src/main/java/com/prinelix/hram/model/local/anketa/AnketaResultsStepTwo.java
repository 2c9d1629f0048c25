package com.prinelix.hram.model.local.anketa;

import lombok.Data;

/**
 * Contact data sent on the second, finishing step of the questionnaire.
 */
@Data
public class AnketaResultsStepTwo {

    String surname;
    String firstname;
    String middlename;
    String email;
    String phone;
}
