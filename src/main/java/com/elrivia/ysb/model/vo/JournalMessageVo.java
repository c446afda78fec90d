package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class JournalMessageVo implements Serializable {
    public String chatIcon;
    public String chatId;
    public String chatName;
    public String chatType;

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatType() {
        return chatType;
    }
}
