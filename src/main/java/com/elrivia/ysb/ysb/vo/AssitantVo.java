/*
 * A serializable record of an assistant: name, icon, mobile, invite date, ids and type, plus an
 * online flag.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class AssitantVo implements Serializable {
    public String servName;
    public String servIcon;
    public String mobile;
    public String inviteDate;
    public String servId;
    public String imUser;
    public String type;
    /**
     * Defaults to offline until a caller sets it.
     */
    public boolean isOnline = false;

    @Override
    public String toString() {
        // Leaves out imUser, type and isOnline.
        return "AssitantVo{" +
                "servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", mobile='" + mobile + '\'' +
                ", inviteDate='" + inviteDate + '\'' +
                ", servId='" + servId + '\'' +
                '}';
    }
}
