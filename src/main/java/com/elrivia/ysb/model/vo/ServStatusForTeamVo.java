/*
 * Serializable bundle of an opener type, a callback id and a nested TeamInfo, each exposed as a
 * public field and through a plain getter and setter.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ServStatusForTeamVo implements Serializable{
    public String openerType;
    public String callbackId;
    public TeamInfo teamInfo;

    public ServStatusForTeamVo() {
    }

    /**
     * Sets only openerType; callbackId and teamInfo stay null until set.
     */
    public ServStatusForTeamVo(String openerType) {
        this.openerType = openerType;
    }

    public String getOpenerType() {
        return openerType;
    }

    public void setOpenerType(String openerType) {
        this.openerType = openerType;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }

    public void setTeamInfo(TeamInfo teamInfo) {
        this.teamInfo = teamInfo;
    }
}
