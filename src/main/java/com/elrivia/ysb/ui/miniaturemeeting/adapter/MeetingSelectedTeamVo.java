package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import com.elrivia.ysb.model.vo.meeting.MeetingDetailsTeamInfoVo;

/**
 * A team a meeting can be opened to, with its member count, and whether it is picked; the room
 * hands its invited teams on as the team list reads them (MeetingDetailsTeamInfoVo).
 */
public class MeetingSelectedTeamVo extends MeetingDetailsTeamInfoVo {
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
