package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsNativeAdvertVideoLiveVo implements Serializable {
    public String advertId;
    public String chatIcon;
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

    public void setAdvertCover(String advertCover) {
        this.advertCover = advertCover;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
