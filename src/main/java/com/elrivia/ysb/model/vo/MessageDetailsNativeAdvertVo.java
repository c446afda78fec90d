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

    public void setAdvertCover(String advertCover) {
        this.advertCover = advertCover;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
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

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
