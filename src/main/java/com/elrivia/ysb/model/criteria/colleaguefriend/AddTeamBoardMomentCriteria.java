/*
 * Holds three public strings: chatTeamId, momentPhotoUrl and momentTitle.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class AddTeamBoardMomentCriteria {

    public String chatTeamId;
    public String momentPhotoUrl;
    public String momentTitle;
}
