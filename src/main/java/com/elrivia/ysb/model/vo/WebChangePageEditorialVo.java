/*
 * Serializable holder for a go-back flag and a chat team's id, icon, name and description. Each is
 * a public field with a getter and setter that only read or assign it.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebChangePageEditorialVo implements Serializable {

    /**
     * A primitive boolean, so it is false until set and can never be null. Its getter is named
     * isGobackStatus, following the bean naming rule for boolean properties.
     */
    public boolean gobackStatus;

    public String chatTeamId;

    public String chatTeamIcon;

    public String chatTeamName;

    public String chatTeamDesc;

    public boolean isGobackStatus() {
        return gobackStatus;
    }

    public void setGobackStatus(boolean gobackStatus) {
        this.gobackStatus = gobackStatus;
    }

    public String getChatTeamId() {
        return chatTeamId;
    }

    public void setChatTeamId(String chatTeamId) {
        this.chatTeamId = chatTeamId;
    }

    public String getChatTeamIcon() {
        return chatTeamIcon;
    }

    public void setChatTeamIcon(String chatTeamIcon) {
        this.chatTeamIcon = chatTeamIcon;
    }

    public String getChatTeamName() {
        return chatTeamName;
    }

    public void setChatTeamName(String chatTeamName) {
        this.chatTeamName = chatTeamName;
    }

    public String getChatTeamDesc() {
        return chatTeamDesc;
    }

    public void setChatTeamDesc(String chatTeamDesc) {
        this.chatTeamDesc = chatTeamDesc;
    }

}
