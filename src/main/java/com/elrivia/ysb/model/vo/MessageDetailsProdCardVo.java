package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsProdCardVo implements Serializable {
    public String chatName;
    public String chatIcon;
    public String chatId;

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatName() {
        return chatName;
    }
}
