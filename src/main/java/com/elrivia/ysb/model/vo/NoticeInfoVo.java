/*
 * Adds a chat id and a chat title to the fields inherited from BaseVo.
 */
package com.elrivia.ysb.model.vo;

public class NoticeInfoVo extends BaseVo {
    public String noticeChatId;//公告的聊天Id
    public String noticeChatName; //单聊的标题
}
