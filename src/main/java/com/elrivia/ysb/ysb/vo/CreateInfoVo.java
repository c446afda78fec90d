/*
 * A serializable record of a creator's profile, with IM user, whether they are in a visit room,
 * and an online flag.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class CreateInfoVo implements Serializable {
    public String servIcon;
    public String servName;
    public String servId;
    public String hospitalTitleDesc;
    public String imUser;
    public String isInVisitRoom;
    /**
     * Defaults to offline.
     */
    public boolean isOnline = false;

    @Override
    public String toString() {
        // Leaves out isInVisitRoom and isOnline.
        return "CreateInfoVo{" +
                "servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", hospitalTitleDesc='" + hospitalTitleDesc + '\'' +
                ", imUser='" + imUser + '\'' +
                '}';
    }
}
