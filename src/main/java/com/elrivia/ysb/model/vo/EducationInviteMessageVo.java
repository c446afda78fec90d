/*
 * Serializable invite message that combines chat details (id, type, name, icon, disturb and top
 * flags) with an education entry, the serv it belongs to, a log id, a creation time and a
 * description. Every field is private and is reached only through its getter and setter. All
 * values are strings except the two boolean flags, which default to false.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 邀请教育信息
 *
 */

public class EducationInviteMessageVo implements Serializable {
    //教育标题
    private String eduTitle;
    //群Id
    private String chatId;
    //群类型
    private String chatType;
    //群名
    private String chatName;
    //群图标
    private String chatIcon;
    //是否免打扰
    private boolean isDisturb;
    //是否置顶
    private boolean isTop;

    private String logId;

    private String eduId;

    private String eduType;

    private String eduIcon;

    private String eduName;

    private String servId;

    private String servName;

    private String servIcon;

    /**
     * createDatetime is kept as plain text; nothing here parses or checks its format, so it holds
     * whatever the caller stores.
     */
    private String createDatetime;

    private String mainDesc;

    public String getEduTitle() {
        return eduTitle;
    }

    public void setEduTitle(String eduTitle) {
        this.eduTitle = eduTitle;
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

    /**
     * isDisturb() and setDisturb() follow the boolean bean naming, so bean introspection sees a
     * property named disturb, while the field itself is named isDisturb.
     */
    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getEduType() {
        return eduType;
    }

    public void setEduType(String eduType) {
        this.eduType = eduType;
    }

    public String getEduIcon() {
        return eduIcon;
    }

    public void setEduIcon(String eduIcon) {
        this.eduIcon = eduIcon;
    }

    public String getEduName() {
        return eduName;
    }

    /**
     * setEduNote writes to eduName, the same field that setEduName sets, so whichever of the two
     * runs last decides what getEduName returns; there is no separate note field.
     */
    public void setEduNote(String eduName) {
        this.eduName = eduName;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    public void setMainDesc(String mainDesc) {
        this.mainDesc = mainDesc;
    }
}
