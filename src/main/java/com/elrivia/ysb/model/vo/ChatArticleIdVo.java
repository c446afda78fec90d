/*
 * Wraps the id of a pass-through chat message, reachable through the field or its accessors.
 */
package com.elrivia.ysb.model.vo;

public class ChatArticleIdVo {
    //透传消息主ID
    public String chatArticleId;

    public String getChatArticleId() {
        return chatArticleId;
    }

    public void setChatArticleId(String chatArticleId) {
        this.chatArticleId = chatArticleId;
    }
}
