package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import java.io.Serializable;

/**
 * A team a meeting can be opened to, with its member count, and whether it is picked.
 */
public class MeetingSelectedTeamVo implements Serializable {
    public String teamId;
    public String teamName;
    public String count;
    public boolean isClick;

    public MeetingSelectedTeamVo() {
    }

    public MeetingSelectedTeamVo(String teamId, String teamName) {
        this.teamId = teamId;
        this.teamName = teamName;
    }

    public MeetingSelectedTeamVo(String teamId, String teamName, String count) {
        this.teamId = teamId;
        this.teamName = teamName;
        this.count = count;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
