/*
 * Holds one message made of a chosen image, a location object, operator and user identity, sender
 * name and avatar, and message time, plus optional education info, comment and source. It is a
 * serializable value with public fields and plain accessors. The full constructor fills the first
 * eight fields, while eduInfo, comment and source are set afterwards through setters or direct
 * access. toString covers only those eight.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Java serialization also writes locationInfo and eduInfo when they are set, so LocationVo and
 * EduInfoVo must then be serializable for writeObject to succeed.
 */
public class LocationContentVo implements Serializable{

    public String selectedImgUrl;   	//选中图片
    public LocationVo locationInfo;    //定位信息
    public String operatingId;         //操作者id
    public String operatingType;  		//用户类型
    public String servId;              //用户id
    public String servName;            //用户名称
    public String servIcon;            //用户头像
    public String messageDateTime;     //消息时间
    public EduInfoVo eduInfo;          //教育信息
    public String comment;      //评论
    public String source;      //来源

    public LocationContentVo() {
    }

    /**
     * Stores each of the eight arguments as given, with no null checks and no copy of the location
     * object. The caller and this message share the same LocationVo reference.
     */
    public LocationContentVo(String selectedImgUrl, LocationVo locationInfo, String operatingId, String operatingType,
                             String servId, String servName, String servIcon, String messageDateTime) {
        this.selectedImgUrl = selectedImgUrl;
        this.locationInfo = locationInfo;
        this.operatingId = operatingId;
        this.operatingType = operatingType;
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
        this.messageDateTime = messageDateTime;
    }

    /**
     * source, like comment and eduInfo, has no constructor slot and is reached only through its
     * setter or the public field.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSelectedImgUrl() {
        return selectedImgUrl;
    }

    public void setSelectedImgUrl(String selectedImgUrl) {
        this.selectedImgUrl = selectedImgUrl;
    }

    public LocationVo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationVo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public String getOperatingId() {
        return operatingId;
    }

    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }

    public String getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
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

    public String getMessageDateTime() {
        return messageDateTime;
    }

    public void setMessageDateTime(String messageDateTime) {
        this.messageDateTime = messageDateTime;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Leaves out eduInfo, comment and source, so two messages that differ only in those print
     * identically. locationInfo prints through LocationVo's own toString.
     */
    @Override
    public String toString() {
        return "LocationContentVo{" +
                "selectedImgUrl='" + selectedImgUrl + '\'' +
                ", locationInfo=" + locationInfo +
                ", operatingId='" + operatingId + '\'' +
                ", operatingType='" + operatingType + '\'' +
                ", servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", messageDateTime='" + messageDateTime + '\'' +
                '}';
    }
}
