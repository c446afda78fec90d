package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;

public class CreateListVo implements Serializable {
    public String teamId;
    public String teamName;
    public String teamIcon;
    public String officialName;
    public String leaderName;
    public String hospitalOfficialId;
    public boolean isSelect;
    public boolean isShow;
    public String count;
    public String officialIcon;
    public String wechatQrcode;

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamIcon() {
        return teamIcon;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getCount() {
        return count;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
