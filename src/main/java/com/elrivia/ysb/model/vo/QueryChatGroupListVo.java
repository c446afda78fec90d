/*
 * Holds one chat team entry with its id, name, type and a list of icon strings.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QueryChatGroupListVo {
       public String chatTeamId;
       public String chatTeamName;
       public String chatTeamType;
       public List<String> servIconArr;
}
