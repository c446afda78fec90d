/*
 * Tracks one meeting participant's identity and live state: online status, mute, video, screen
 * sharing and role type. The fields are public, and their defaults make a new participant start
 * muted, with video off, not sharing, and with an empty imUser. Some of this state has accessors,
 * while isSlient, isOpenVideo, sort, isShare and showDesc are used only as plain fields.
 */
package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class ParticipantsInfoVo implements Serializable {
    /**
     * 是否成员离线标志
     */
    public boolean isOnline;
    /**
     * 服务者标识
     */
    public String servId;
    /**
     * 服务者姓名
     */
    public String servName;
    /**
     * 服务者头像
     */
    public String servIcon;
    /**
     * 参会人类型 1 医生  2 智能助理  3 患者
     */
    public String type;
    /**
     * 是否在网络中
     */
    public String inVideo;
    /**
     * 创建当前会议的服务者id
     */
    public String createRoomServId;
    /**
     * 是否静音
     */
    public boolean isSlient = true;
    /**
     * 是否打开视频
     */
    public boolean isOpenVideo = false;

    /**
     * Defaults to an empty string rather than null, so a call such as imUser.equals(x) does not
     * throw before it is set.
     */
    public String imUser = "";

    /**
     * Starts at 0 and has no accessor.
     */
    public int sort = 0;

    /**
     * 是否正在分享屏幕
     */
    public boolean isShare = false;

    /**
     * 是否展示视频分享权限说明 true 展示  false 不展示
     */
    public boolean showDesc;


    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInVideo() {
        return inVideo;
    }

    public void setInVideo(String inVideo) {
        this.inVideo = inVideo;
    }

    public String getCreateRoomServId() {
        return createRoomServId;
    }

    public void setCreateRoomServId(String createRoomServId) {
        this.createRoomServId = createRoomServId;
    }

    public String getImUser() {
        return imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    /**
     * Has the same effect as setOnline; both write isOnline, so either name can be used.
     */
    public void setOnLine(boolean onLine) {
        isOnline = onLine;
    }
}
