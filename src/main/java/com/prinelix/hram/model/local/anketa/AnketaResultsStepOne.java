/*
 * Carries the first step's questionnaire answers as question-number and answer-text pairs.
 */
package com.prinelix.hram.model.local.anketa;

import java.util.List;

import lombok.Data;

@Data
public class AnketaResultsStepOne {

    List<AnketaResult> anketaResults;

    @Data
    public static class AnketaResult {
        String questionNumber;
        String questionAnswer;
    }
}
