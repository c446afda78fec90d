/*
 * List row for a channel's editorial team: the chat team's id, name and icon plus a main and a
 * secondary description line. Each is a public field with a matching getter and setter that only
 * read or store the value.
 */
package com.elrivia.ysb.model.vo;

public class ChannelEditorialListVo {
    public String chatTeamId;
    public String chatTeamName;
    public String chatTeamIcon;
    public String mainDesc;
    public String subDesc;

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

    public String getChatTeamIcon() {
        return chatTeamIcon;
    }

    public void setChatTeamIcon(String chatTeamIcon) {
        this.chatTeamIcon = chatTeamIcon;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    public void setMainDesc(String mainDesc) {
        this.mainDesc = mainDesc;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }
}
