package com.prinelix.hram.model.local.anketa;

import com.prinelix.hram.utils.anketa.AnketaType;
import com.prinelix.hram.utils.anketa.InfoType;
import com.prinelix.hram.utils.anketa.OptionType;
import com.prinelix.hram.utils.anketa.QuestionType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Questionnaire built from the XML template: its info and its questions keyed by question code.
 */
@Data
public class AnketaObject {

    private String name;
    private String description;
    private String duration;
    /**
     * Least number of right answers needed to pass.
     */
    private int result;
    private String count;
    /**
     * Questions in template order, keyed by their code.
     */
    private Map<String, AnketaQuestion> anketaQuestionList = new LinkedHashMap<>();

    /**
     * Right answers are kept only when toCheck is true, so questions sent to the user carry none.
     */
    public AnketaObject(AnketaType anketaType, boolean toCheck) {
        InfoType info = anketaType.getInfo();
        this.name = info.getName();
        this.description = info.getDesctiption();
        this.duration = info.getDuration();
        this.result = Integer.parseInt(info.getResult().trim());
        this.count = info.getCount();
        anketaType.getQuestions().getQuestion().forEach(questionType ->
                anketaQuestionList.put(questionType.getCode(), new AnketaQuestion(questionType, toCheck)));
    }

    @Data
    public static class AnketaQuestion {
        private String code;
        private String questionString;
        private List<OptionType> options = new ArrayList<>();
        private String rightAnswer;

        public AnketaQuestion(QuestionType questionType, boolean toCheck) {
            this.code = questionType.getCode();
            this.questionString = questionType.getQuestionString();
            if (questionType.getOptions() != null) {
                this.options.addAll(questionType.getOptions().getOption());
            }
            if (toCheck) {
                this.rightAnswer = questionType.getAnswer();
            }
        }
    }
}
