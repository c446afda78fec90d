/*
 * Wraps a single questionnaire id string in a public field.
 */
package com.elrivia.ysb.model.vo;

public class QuestionnaireIdVo {
    public String questionnaireId;
}
