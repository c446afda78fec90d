package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsNativeAdvertVideoLiveVo implements Serializable {
    public String advertCover;
    public String advertTitle;
    public String chatName;
    public String chatId;

    public String getAdvertCover() {
        return advertCover;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatId() {
        return chatId;
    }
}
