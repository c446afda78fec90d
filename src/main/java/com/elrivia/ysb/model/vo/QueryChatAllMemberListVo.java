package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryChatAllMemberListVo implements Serializable {
    public String chatTeamId;

    public void setChatTeamId(String chatTeamId) {
        this.chatTeamId = chatTeamId;
    }
}
