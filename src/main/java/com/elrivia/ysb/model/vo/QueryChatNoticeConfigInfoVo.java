/*
 * Holds notice settings for one chat: mostly String fields, with disturbFlag as text and only
 * isTop as a boolean.
 */
package com.elrivia.ysb.model.vo;

public class QueryChatNoticeConfigInfoVo {
       public String servId;
       public String servName;
       public String servIcon;
       public String publishServDutyDesc;
       public String disturbFlag;
       public String chatName;
       public boolean isTop;
}
