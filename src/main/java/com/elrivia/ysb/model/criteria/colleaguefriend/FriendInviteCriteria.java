/*
 * Carries one public mobile string, null until assigned.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class FriendInviteCriteria {

    public String mobile;
}
