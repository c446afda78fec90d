/*
 * Holds one participant row of a grant list: participant id, name and icon, the fee amount, the
 * creation time, and the title and id of the grant detail entry.
 */
package com.elrivia.ysb.model.vo;

/*
 * 资助加入者
 */
public class TeamGrantDetailListVo {
    public String servId;
    public String servName;
    public String servIcon;
    /**
     * The fee is a string, so amounts are shown as received, and any sum or comparison must parse
     * it first.
     */
    public String fee;
    /**
     * Creation time is also text; no date format is enforced or parsed here.
     */
    public String createDatetime;
    public String teamGrantDetailTitle;
    public String teamGrantDetailId;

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

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getTeamGrantDetailId() {
        return teamGrantDetailId;
    }

    public void setTeamGrantDetailId(String teamGrantDetailId) {
        this.teamGrantDetailId = teamGrantDetailId;
    }

    public String getTeamGrantDetailTitle() {
        return teamGrantDetailTitle;
    }

    public void setTeamGrantDetailTitle(String teamGrantDetailTitle) {
        this.teamGrantDetailTitle = teamGrantDetailTitle;
    }
}
