/*
 * Names a chat team and an invited service id as two public strings.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：取消加群
 * <p>
 */
public class CancelAddGroupCriteria {
    public String chatTeamId;
    public String invitedServId;
}
