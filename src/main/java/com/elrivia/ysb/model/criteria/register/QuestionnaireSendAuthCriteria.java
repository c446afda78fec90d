/*
 * Three public strings: extId, questionnaireId and questionnaireEntryType, with no behaviour.
 */
package com.elrivia.ysb.model.criteria.register;

public class QuestionnaireSendAuthCriteria {
    public String extId;
    public String questionnaireId;
    public String questionnaireEntryType;
}
