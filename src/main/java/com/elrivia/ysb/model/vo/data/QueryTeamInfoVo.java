/*
 * Carries one team's summary as public String fields, so callers can read them directly or through
 * the accessors. Counts and flags are stored as text, and the field notes give what the flag
 * values mean. Only some fields have getters and setters. The rest, including caseCount,
 * memberCount, the two institution fields and mediatinuList, are reached only as fields. The class
 * implements Serializable, so every object held in its fields must also be serializable for an
 * instance to be written.
 */
package com.elrivia.ysb.model.vo.data;

import com.elrivia.ysb.model.vo.workstation.TeamAssitanceVo;

import java.io.Serializable;
import java.util.List;

public class QueryTeamInfoVo implements Serializable {
    /**
     * 团队标识
     */
    public String teamId;
    /**
     * 团队名称
     */
    public String teamName;
    /**
     * 团队图标
     */
    public String teamIcon;
    /**
     * 队长姓名
     */
    public String leaderName;
    /**
     * 团队成员数量
     */
    public String count;
    /**
     * 是否团队创建者  0 否 1 是
     */
    public String createFlag;
    /**
     * 是否系统默认 0 否 1 是
     */
    public String sysFlag;
    /**
     * 团队是否已被当前智能助理服务者加入  1 是  0否
     */
    public String joinFlag;
    /**
     * 团队运行病例数
     */
    public String caseCount;
    /**
     * 团队进行时申请独立会议时，邀请成员数量
     */
    public String memberCount;
    /**
     * 就诊机构
     */
    public String hospitalOfficialId;
    /**
     * 就诊机构名称
     */
    public String officialName;
    /**
     * List of TeamAssitanceVo entries for the team; it starts null, has no accessor, and toString
     * prints it through the list's own toString.
     */
    public List<TeamAssitanceVo> mediatinuList;

    public String getJoinFlag() {
        return joinFlag;
    }

    public void setJoinFlag(String joinFlag) {
        this.joinFlag = joinFlag;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamIcon() {
        return teamIcon;
    }

    public void setTeamIcon(String teamIcon) {
        this.teamIcon = teamIcon;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    /**
     * Returns the member count as text; a caller that needs a number must parse it and handle null
     * or non-numeric values itself.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreateFlag() {
        return createFlag;
    }

    public void setCreateFlag(String createFlag) {
        this.createFlag = createFlag;
    }

    public String getSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(String sysFlag) {
        this.sysFlag = sysFlag;
    }

    /**
     * Builds a debug string of all thirteen fields in declaration order; null fields print as
     * null, and string values are wrapped in single quotes while the list is not.
     */
    @Override
    public String toString() {
        return "QueryTeamInfoVo{" +
                "teamId='" + teamId + '\'' +
                ", teamName='" + teamName + '\'' +
                ", teamIcon='" + teamIcon + '\'' +
                ", leaderName='" + leaderName + '\'' +
                ", count='" + count + '\'' +
                ", createFlag='" + createFlag + '\'' +
                ", sysFlag='" + sysFlag + '\'' +
                ", joinFlag='" + joinFlag + '\'' +
                ", caseCount='" + caseCount + '\'' +
                ", memberCount='" + memberCount + '\'' +
                ", hospitalOfficialId='" + hospitalOfficialId + '\'' +
                ", officialName='" + officialName + '\'' +
                ", mediatinuList=" + mediatinuList +
                '}';
    }
}
