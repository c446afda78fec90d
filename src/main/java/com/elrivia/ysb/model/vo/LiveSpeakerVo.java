/*
 * Describes one speaker of a live broadcast by id, name, avatar and description. It is a
 * serializable value with public fields, plain accessors, two constructors and a toString for
 * logging.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 直播主讲人实体
 */
public class LiveSpeakerVo implements Serializable {

    public String servId;                  //主讲人id
    public String servName;                //主讲人姓名
    public String servIcon;                //主讲人头像
    public String mainDesc;                //主讲人描述

    public LiveSpeakerVo() {
    }

    /**
     * Assigns all four fields in parameter order with no checks, so a null argument stays null.
     */
    public LiveSpeakerVo(String servId, String servName, String servIcon, String mainDesc) {
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
        this.mainDesc = mainDesc;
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

    public String getMainDesc() {
        return mainDesc;
    }

    public void setMainDesc(String mainDesc) {
        this.mainDesc = mainDesc;
    }

    /**
     * Prints the four fields with string values in single quotes, for example servName='null' when
     * unset.
     */
    @Override
    public String toString() {
        return "LiveSpeakerVo{" +
                "servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", mainDesc='" + mainDesc + '\'' +
                '}';
    }
}
