package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class MeetingDetailsTeamInfoVo implements Serializable {
    public String teamId;

    public String getTeamId() {
        return teamId;
    }
}
