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

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }
}
