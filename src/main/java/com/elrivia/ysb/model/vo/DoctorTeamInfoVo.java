package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class DoctorTeamInfoVo implements Serializable {
    public String leaderName;
    public String teamIcon;
    public String teamId;
    public String teamName;
    public String totalCnt;

    public String getLeaderName() {
        return leaderName;
    }

    public String getTeamIcon() {
        return teamIcon;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTotalCnt() {
        return totalCnt;
    }
}
