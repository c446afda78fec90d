package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class CreateQuestionResultVo implements Serializable {
    public String questionnaireCover;
    public String questionnaireId;

    public String getQuestionnaireCover() {
        return questionnaireCover;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }
}
