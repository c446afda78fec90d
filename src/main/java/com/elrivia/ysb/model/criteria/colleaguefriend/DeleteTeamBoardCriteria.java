/*
 * Pairs public chatTeamId and momentId strings with no methods.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class DeleteTeamBoardCriteria {

    public String chatTeamId;
    public String momentId;
}
