/*
 * Describes one team application: the team's id and name, the serv's id, name and icon, an apply
 * type and whether it has been agreed. Fields are public and mirrored by plain getters and
 * setters.
 */
package com.elrivia.ysb.model.vo;

public class TeamApplyDetailVo {

    /**
     * chatTeamId
     * chatTeamName
     * servId
     * servName
     * servIcon
     * applyType
     * isHaveAgreed
     */
    public String chatTeamId;
    public String chatTeamName;
    public String servId;
    public String servName;
    public String servIcon;
    public String applyType;
    public boolean isHaveAgreed;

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

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * Under JavaBeans naming this getter and setHaveAgreed form a boolean property called
     * haveAgreed, while the public field is named isHaveAgreed, so tools reading fields and tools
     * reading accessors see different names.
     */
    public boolean isHaveAgreed() {
        return isHaveAgreed;
    }

    public void setHaveAgreed(boolean haveAgreed) {
        isHaveAgreed = haveAgreed;
    }
}
