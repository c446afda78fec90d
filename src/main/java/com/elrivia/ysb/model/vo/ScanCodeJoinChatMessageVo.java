/*
 * Message payload naming the chat id, serv id and chat type as strings.
 */
package com.elrivia.ysb.model.vo;

/**
 * 文件描述：消息——扫码加群
 */

public class ScanCodeJoinChatMessageVo {

    public String chatId;
    public String servId;
    public String chatType;
}
