package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SearchResultVo implements Serializable {
    public String chatIcon;
    public String chatName;
    public String chatId;
    public String chatType;

    public String getChatName() {
        return chatName;
    }
}
