package com.elrivia.ysb.model.vo.doctorsearch;

import java.io.Serializable;

public class DoctorSearchTeamVo implements Serializable {
    public String teamId;
    public boolean isQuery;
    public String joinFlag;
    public String leaderName;
    public String teamIcon;
    public String teamName;

    public String getTeamId() {
        return teamId;
    }

    public void setQuery(boolean isQuery) {
        this.isQuery = isQuery;
    }

    public String getJoinFlag() {
        return joinFlag;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getTeamIcon() {
        return teamIcon;
    }

    public String getTeamName() {
        return teamName;
    }

    public boolean isQuery() {
        return isQuery;
    }
}
