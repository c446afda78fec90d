package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsAdvertVo implements Serializable {
    public String title;
    public String objectKey;
    public String chatId;
    public String chatName;
    public boolean isVideo;
    public String chatIcon;

    public String getObjectKey() {
        return objectKey;
    }

    public String getTitle() {
        return title;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
