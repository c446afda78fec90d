/*
 * Holds one outgoing chat message as a serializable bag of values: text, a file or image path with
 * a length, the target user, the chat name, head and party id, and a message type. chatType starts
 * as "Chat" until a caller overrides it.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class IMPostMessageVo implements Serializable{
    /**
     * Default chat type: a new instance reports "Chat" from getChatType until setChatType replaces
     * it, and a null passed to the setter is stored as is.
     */
    private String chatType = "Chat";
    /**
     * These four fields are public and also have accessors, so a direct write and a setter change
     * the same value.
     */
    public String textMessage;
    public String filePath;
    /**
     * Starts at 0, and nothing here checks that it is non-negative or that it matches the file at
     * filePath.
     */
    public int length;
    public String imagePath;
    private String toChatUser;
    private String chatName;
    private String chatHead;
    private String chatPartyId;
    private String messageType;

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getToChatUser() {
        return toChatUser;
    }

    public void setToChatUser(String toChatUser) {
        this.toChatUser = toChatUser;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatHead() {
        return chatHead;
    }

    public void setChatHead(String chatHead) {
        this.chatHead = chatHead;
    }

    public String getChatPartyId() {
        return chatPartyId;
    }

    public void setChatPartyId(String chatPartyId) {
        this.chatPartyId = chatPartyId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
