package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QuestionnaireOptionResultVo implements Serializable {
    public String participantCount;
    public boolean isChecked;
    public String participantPercent;
    public String questionnaireOptionContent;
    public String questionnaireOptionId;
    public boolean isSelected;

    public QuestionnaireOptionResultVo() {
    }

    public QuestionnaireOptionResultVo(String questionnaireOptionId, String questionnaireOptionContent) {
        this.questionnaireOptionId = questionnaireOptionId;
        this.questionnaireOptionContent = questionnaireOptionContent;
    }

    public String getParticipantCount() {
        return participantCount;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getParticipantPercent() {
        return participantPercent;
    }

    public String getQuestionnaireOptionId() {
        return questionnaireOptionId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setQuestionnaireOptionContent(String questionnaireOptionContent) {
        this.questionnaireOptionContent = questionnaireOptionContent;
    }

    public void setQuestionnaireOptionId(String questionnaireOptionId) {
        this.questionnaireOptionId = questionnaireOptionId;
    }
}
