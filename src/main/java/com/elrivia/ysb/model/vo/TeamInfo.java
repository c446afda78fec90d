/*
 * Describes one chat as shown in a chat list: id, type, name, icon, a count, and flags for default
 * name, pinned and do-not-disturb state. It is Serializable so it can be stored or passed whole,
 * and toString prints every field for logging.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a member changes it, and older serialized copies no longer read back.
 */
public class TeamInfo implements Serializable {
    public String chatId;
    public String chatType;
    public String chatName;
    public String chatIcon;
    /**
     * The int count and the three booleans start at 0 and false when not set.
     */
    public int count;
    public boolean isChatDefaultName;
    public boolean isTop;
    public boolean isDisturb;

    public boolean isChatDefaultName() {
        return isChatDefaultName;
    }

    public void setChatDefaultName(boolean chatDefaultName) {
        isChatDefaultName = chatDefaultName;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    @Override
    public String toString() {
        return "TeamInfo{" +
                "chatId='" + chatId + '\'' +
                ", chatType='" + chatType + '\'' +
                ", chatName='" + chatName + '\'' +
                ", chatIcon='" + chatIcon + '\'' +
                ", count=" + count +
                ", isChatDefaultName=" + isChatDefaultName +
                ", isTop=" + isTop +
                ", isDisturb=" + isDisturb +
                '}';
    }
}
