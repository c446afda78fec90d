/*
 * Holds a questionnaire id, a single option id and a String list of option ids.
 */
package com.elrivia.ysb.model.criteria.register;

import java.util.List;

public class QuestionnaireDetailCriteria {
    public String questionnaireId;
    public String questionnaireOptionId;
    public List<String> questionnaireOptionIdArr;//1-n
}
