/*
 * Serializable row for one team member: service and team ids, display details, an IM account and
 * selection markers. Nothing here converts to or from TeamAssitanceVo, so moving data between the
 * two means copying each field by hand. The markers isSelect, select and selected are independent,
 * and setSelected changes only the string.
 */
package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;

/**
 * Has the same fields as TeamAssitanceVo.
 */
public class TeamMemberVo implements Serializable {
    String servId;
    String teamId;
    public String servName;
    String servIcon;
    String hospitalName;
    String channelName;
    String hospitalTitleDesc;
    public boolean isSelect;
    public boolean isAssitance;//判断是否为大会诊添加的列表
    public boolean select;
    /**
     * Initialised to "0" instead of null, so a fresh member reads as unselected through
     * getSelected.
     */
    public String selected="0";//0未选中1为选中
    public String teamMemberId;
    String imUser;
    /**
     * Distinct from hospitalName; the hospital-name accessors use hospitalName only, so a value
     * set here is seen only through the field itself.
     */
    public String hosipitalName;



    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public String getHospitalTitleDesc() {
        return hospitalTitleDesc;
    }

    public void setHospitalTitleDesc(String hospitalTitleDesc) {
        this.hospitalTitleDesc = hospitalTitleDesc;
    }

    public String getImUser() {
        return imUser;
    }

    public String getTeamMemberId() {
        return teamMemberId;
    }

    public void setTeamMemberId(String teamMemberId) {
        this.teamMemberId = teamMemberId;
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

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
