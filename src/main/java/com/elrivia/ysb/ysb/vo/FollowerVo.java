/*
 * A serializable record of a follower: profile fields, ids and type, plus flags for follower,
 * online and video status.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class FollowerVo implements Serializable{
    public String servName;
    public String servIcon;
    public String mobile;
    public String inviteDate;
    public String imUser;
    /**
     * New instances start as followers, offline and with video closed.
     */
    public boolean isFollower = true;
    public boolean isOnline = false;
    public boolean isVideoOpen = false;
    public String servId;
    public String type;

    @Override
    public String toString() {
        // Leaves out type.
        return "FollowerVo{" +
                "servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", mobile='" + mobile + '\'' +
                ", inviteDate='" + inviteDate + '\'' +
                ", imUser='" + imUser + '\'' +
                ", isFollower=" + isFollower +
                ", isOnline=" + isOnline +
                ", isVideoOpen=" + isVideoOpen +
                ", servId='" + servId + '\'' +
                '}';
    }
}
