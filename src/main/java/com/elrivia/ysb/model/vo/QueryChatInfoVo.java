/*
 * Holds one chat team's details and its members as FriendVo entries; isDisturb here is a String,
 * not a boolean.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class QueryChatInfoVo implements Serializable {
       public String chatTeamId;
       public String chatTeamName;
       public String chatTeamType;
       public String isDisturb;
       public List<FriendVo> servInfoArr;
}
