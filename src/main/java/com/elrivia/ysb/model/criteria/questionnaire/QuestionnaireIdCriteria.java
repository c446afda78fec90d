/*
 * Wraps the single questionnaire id that is passed as a request parameter.
 */
package com.elrivia.ysb.model.criteria.questionnaire;

/**
 * 文件描述：问卷id参数
 * <p>
 */
public class QuestionnaireIdCriteria {
    public String questionnaireId; /* 问卷ID */
}
