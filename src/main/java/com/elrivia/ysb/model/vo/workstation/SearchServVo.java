/*
 * Serializable entry for a doctor service found by search, carrying display details, a join state
 * string, a team member id and an IM account. Package-private fields go through getter/setter
 * pairs. selected and hasInvited are public booleans that start false, and hasInvited has no
 * accessor.
 */
package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;

public class SearchServVo implements Serializable {
    String servId;
    String servName;
    String servIcon;
    String hospitalName;
    String channelName;
    String hospitalTitleDesc;
    String servProfile;
    String joinFlag;//0：未添加;1：已添加;
    public boolean selected=false;//未被选择
    public boolean hasInvited=false;
    String hospitalTitleName;
    //团队成员id
    String teamMemberId;
    //即时通讯账号
    String imUser;

    public String getTeamMemberId() {
        return teamMemberId;
    }

    public void setTeamMemberId(String teamMemberId) {
        this.teamMemberId = teamMemberId;
    }

    public String getImUser() {
        return imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getHospitalTitleDesc() {
        return hospitalTitleDesc;
    }

    public void setHospitalTitleDesc(String hospitalTitleDesc) {
        this.hospitalTitleDesc = hospitalTitleDesc;
    }

    public String getServProfile() {
        return servProfile;
    }

    public void setServProfile(String servProfile) {
        this.servProfile = servProfile;
    }

    /**
     * Returns the raw string; nothing here checks it against the 0/1 values, so null or any other
     * text passes through.
     */
    public String getJoinFlag() {
        return joinFlag;
    }

    public void setJoinFlag(String joinFlag) {
        this.joinFlag = joinFlag;
    }

    /**
     * A boolean getter named getSelected instead of isSelected; setSelected and direct writes to
     * the public field change the same flag.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getHospitalTitleName() {
        return hospitalTitleName;
    }

    public void setHospitalTitleName(String hospitalTitleName) {
        this.hospitalTitleName = hospitalTitleName;
    }
}
