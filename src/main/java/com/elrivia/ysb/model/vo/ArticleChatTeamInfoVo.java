/*
 * Carries a chat team's id and name together with its admin's service account id, name and logo,
 * with accessors that pass values through unchanged.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Every field is a String, so serialization needs no further types. With no serialVersionUID
 * declared, any field change alters the derived id, and older serialized forms no longer read
 * back.
 */
public class ArticleChatTeamInfoVo implements Serializable {
    public String chatTeamId;//会话分组Id
    public String chatTeamName;//会话分组名称
    public String chatTeamAdminServId;//群主服务号Id
    public String chatTeamAdminServName;//群主服务号名称
    public String chatTeamAdminServIcon;//群主服务号Logo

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

    public String getChatTeamAdminServId() {
        return chatTeamAdminServId;
    }

    public void setChatTeamAdminServId(String chatTeamAdminServId) {
        this.chatTeamAdminServId = chatTeamAdminServId;
    }

    public String getChatTeamAdminServName() {
        return chatTeamAdminServName;
    }

    public void setChatTeamAdminServName(String chatTeamAdminServName) {
        this.chatTeamAdminServName = chatTeamAdminServName;
    }

    public String getChatTeamAdminServIcon() {
        return chatTeamAdminServIcon;
    }

    public void setChatTeamAdminServIcon(String chatTeamAdminServIcon) {
        this.chatTeamAdminServIcon = chatTeamAdminServIcon;
    }
}
