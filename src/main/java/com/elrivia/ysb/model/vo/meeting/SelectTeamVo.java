/*
 * Holds a selectable team, with isSelect stored as text defaulting to "0" and isMeeting defaulting
 * to false.
 */
package com.elrivia.ysb.model.vo.meeting;

public class SelectTeamVo {
    public String teamId;
    public String teamName;
    public String teamIcon;
    public String leaderName;
    public String isSelect = "0";
    public boolean isMeeting = false;//是否是会议终端页面
}
