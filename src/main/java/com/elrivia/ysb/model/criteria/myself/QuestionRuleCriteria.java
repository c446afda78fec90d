/*
 * Carries one questionnaire id as a public string, with no behaviour or checks.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：查卷规则
 * <p>
 */
public class QuestionRuleCriteria{

    public String questionnaireId;

}
