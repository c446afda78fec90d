package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SenderInfo implements Serializable {
    public String chatId;
    public String chatName;
    public String chatType;
    public String chatIcon;
    public String chatTeamId;

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatType() {
        return chatType;
    }
}
