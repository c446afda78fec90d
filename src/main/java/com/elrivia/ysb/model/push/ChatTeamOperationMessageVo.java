/*
 * Push message subtype of MessagePushVo that carries a chat team, the message for it, its sender
 * and a second team for invitations. All thirteen fields are private strings. Their getters and
 * setters store and return the reference unchanged, with no validation. Fields start null, so
 * readers must expect a null for any field the producer did not set.
 */
package com.elrivia.ysb.model.push;

/**
 * 聊天组操作VO
 */

public class ChatTeamOperationMessageVo  extends MessagePushVo {
    private String chatTeamId;//聊天组id
    private String chatTeamName;//聊天组名称
    /**
     * One String, not a Java array; this class never splits or parses it.
     */
    private String servIconArr;//头像地址数组
    private String messageType;//消息类型
    private String messageInfo;//消息内容
    private String pushDatetime;        //消息推送时间
    /**
     * Separate from messageInfo; both are plain strings, and neither is derived from the other
     * here.
     */
    private String content;
    private String sendServId;          //发送者id
    private String sendServName;        //发送者名称
    private String sendServIcon;        //发送者头像
    private String inviteChatTeamId;        //发送邀请聊天组id
    private String inviteChatTeamName;      //发送邀请聊天组名称
    /**
     * Like servIconArr, a single String holding the icons of the invited team.
     */
    private String inviteCervIconArr;   //聊天组头像地址数组

    public String getChatTeamId() {
        return chatTeamId;
    }

    public void setChatTeamId(String chatTeamId) {
        this.chatTeamId = chatTeamId;
    }

    public String getChatTeamName() {
        return chatTeamName;
    }

    public void setChatTeamName(String chatTeamName) {
        this.chatTeamName = chatTeamName;
    }

    public String getServIconArr() {
        return servIconArr;
    }

    public void setServIconArr(String servIconArr) {
        this.servIconArr = servIconArr;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public String getPushDatetime() {
        return pushDatetime;
    }

    public void setPushDatetime(String pushDatetime) {
        this.pushDatetime = pushDatetime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendServId() {
        return sendServId;
    }

    public void setSendServId(String sendServId) {
        this.sendServId = sendServId;
    }

    public String getSendServName() {
        return sendServName;
    }

    public void setSendServName(String sendServName) {
        this.sendServName = sendServName;
    }

    public String getSendServIcon() {
        return sendServIcon;
    }

    public void setSendServIcon(String sendServIcon) {
        this.sendServIcon = sendServIcon;
    }

    public String getInviteChatTeamId() {
        return inviteChatTeamId;
    }

    public void setInviteChatTeamId(String inviteChatTeamId) {
        this.inviteChatTeamId = inviteChatTeamId;
    }

    public String getInviteChatTeamName() {
        return inviteChatTeamName;
    }

    public void setInviteChatTeamName(String inviteChatTeamName) {
        this.inviteChatTeamName = inviteChatTeamName;
    }

    public String getInviteCervIconArr() {
        return inviteCervIconArr;
    }

    public void setInviteCervIconArr(String inviteCervIconArr) {
        this.inviteCervIconArr = inviteCervIconArr;
    }
}
