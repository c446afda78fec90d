/*
 * Pairs a questionnaire type code with its description text as two strings, each read or written
 * directly or through its accessor, and null until assigned.
 */
package com.elrivia.ysb.model.vo;

public class QuestionnaireTypeVo {
    public String questionnaireType;
    public String questionnaireTypeDesc;

    public String getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(String questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    public String getQuestionnaireTypeDesc() {
        return questionnaireTypeDesc;
    }

    public void setQuestionnaireTypeDesc(String questionnaireTypeDesc) {
        this.questionnaireTypeDesc = questionnaireTypeDesc;
    }
}
