package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsNativeAdvertVo implements Serializable {
    public String advertTitle;
    public String advertCover;
    public String advertId;
    public String json;
    public String advertType;
    public String chatId;
    public String chatName;
    public String duration;
    public String chatIcon;

    public String getAdvertTitle() {
        return advertTitle;
    }

    public String getAdvertCover() {
        return advertCover;
    }

    public String getAdvertType() {
        return advertType;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getDuration() {
        return duration;
    }

    public String getAdvertId() {
        return advertId;
    }

    public String getJson() {
        return json;
    }
}
