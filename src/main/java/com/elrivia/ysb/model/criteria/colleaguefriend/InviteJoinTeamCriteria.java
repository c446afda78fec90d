/*
 * Pairs public chatTeamId and inviteServId strings with no methods.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class InviteJoinTeamCriteria {

    public String chatTeamId;
    public String inviteServId;
}
