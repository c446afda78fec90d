/*
 * Holds the id and name of one chat team entry.
 */
package com.elrivia.ysb.model.vo;

public class QueryChatTeamListVo {
       public String chatTeamId;
       public String chatTeamName;
}
