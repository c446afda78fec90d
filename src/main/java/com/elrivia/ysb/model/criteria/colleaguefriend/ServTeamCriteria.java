/*
 * Carries one public servId string and nothing else.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class ServTeamCriteria {

    public String servId;
}
