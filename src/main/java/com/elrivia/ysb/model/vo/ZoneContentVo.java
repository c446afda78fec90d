/*
 * Holds one zone post's content, type, image object keys, operator and source service details, and
 * image size. Most fields are public strings with getter and setter pairs. width and height are
 * stored as text but read back as int through getWidth and getHeight, which turn a null or empty
 * value into 0. sourceServId is the one private field and is reachable only through its accessors.
 */
package com.elrivia.ysb.model.vo;

import android.text.TextUtils;

import java.util.List;

public class ZoneContentVo {

    /**
     * 内容
     */
    public String content;
    /**
     * 动态类型
     */
    public String zoneType;

    /**
     * 动态类型描述
     */
    public String zoneTypeDesc;

    /**
     * 图片集合
     */
    public List<String> objectKeyArr;

    /**
     * 操作人服务ID
     */
    public String operatingId;

    /**
     * 操作人类型
     */
    public String operatingType;

    /**
     * 学者空间动态来源服务id
     */
    public String servId;

    /**
     * 来源服务名称
     */
    public String servName;

    /**
     * 来源服务图标
     */
    public String servIcon;
    /**
     * 发布时间
     */
    public String messageDateTime;
    /**
     * 宽度
     */
    public String width;
    /**
     * 高度
     */
    public String height;
    /**
     * 来源
     */
    public String source;

    /**
     * Private unlike every other field here, so code outside this class must go through
     * getSourceServId and setSourceServId.
     */
    private String sourceServId;

    public String comment;


    public EduInfoVo eduInfo;

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }

    public String getZoneType() {
        return zoneType;
    }

    public void setZoneType(String zoneType) {
        this.zoneType = zoneType;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the returned list changes
     * this object's list. It is null until set.
     */
    public List<String> getObjectKeyArr() {
        return objectKeyArr;
    }

    public void setObjectKeyArr(List<String> objectKeyArr) {
        this.objectKeyArr = objectKeyArr;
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


    /**
     * Parses the stored text. TextUtils.isEmpty maps null or "" to "0", giving 0, and "320" gives
     * 320. Text such as "320.5" or " 320" makes Integer.parseInt throw NumberFormatException.
     * setWidth takes a String while this returns int, so reading back gives the parsed number, not
     * the stored string.
     */
    public int getWidth() {
        return Integer.parseInt(TextUtils.isEmpty(width) ? "0" : width);
    }

    public void setWidth(String width) {
        this.width = width;
    }


    /**
     * Follows the same rule as getWidth: a null or empty height reads as 0, and any text
     * Integer.parseInt cannot read throws NumberFormatException.
     */
    public int getHeight() {
        return Integer.parseInt(TextUtils.isEmpty(height) ? "0" : height);
    }

    public void setHeight(String height) {
        this.height = height;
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
}
