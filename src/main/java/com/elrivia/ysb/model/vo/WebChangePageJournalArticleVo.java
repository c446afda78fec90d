/*
 * Serializable wrapper around one chatId string, reachable through the public field or through its
 * getter and setter.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebChangePageJournalArticleVo implements Serializable {


    public String chatId;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
