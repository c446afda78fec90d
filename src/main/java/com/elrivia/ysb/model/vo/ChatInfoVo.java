/*
 * Holds a chatId and chatType pair passed in through its single constructor.
 */
package com.elrivia.ysb.model.vo;

public class ChatInfoVo {

    public String chatId;
    public String chatType;

    public ChatInfoVo(String chatId, String chatType) {
        this.chatId = chatId;
        this.chatType = chatType;
    }
}
