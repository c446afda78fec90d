/*
 * Holds one chat notice entry; the read and like counts and the date are Strings, and isLike is
 * the only boolean field.
 */
package com.elrivia.ysb.model.vo;

public class QueryChatNoticeVo {
       public String serialNumber;
       public String noticeId;
       public String templateId;
       public String noticeTitle;
       public String templateUrl;
       public String publishServName;
       public String publishServId;
       public String publishServDutyDesc;
       public String readCount;
       public String likeCount;
       public boolean isLike;
       public String createDate;
}
