/*
 * Carries one public chatTeamId string and nothing else.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class QueryTeamBoardMountListCriteria {

    public String chatTeamId;
}
