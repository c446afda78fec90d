/*
 * Carries one chat team id as the key for a team lookup.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：查群
 * <p>
 */
public class ChatTeamIdCriteria{

    public String chatTeamId;

}
