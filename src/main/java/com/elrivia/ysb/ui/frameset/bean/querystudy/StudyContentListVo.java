/*
 * Describes one entry of a content list: content id, author id, name and icon, a channel name, the
 * content as a JSON string, a place name and coordinates, a label, a date description, like and
 * download figures and a list of LinkInfoVo entries. Every value except that list is a String,
 * including flags, counts and coordinates, so any numeric or boolean use needs parsing by the
 * caller. Instances are built empty and filled through the setters, or built in one step with the
 * fifteen-argument constructor.
 */
package com.elrivia.ysb.ui.frameset.bean.querystudy;

import java.util.List;

public class StudyContentListVo {
    public StudyContentListVo() {
    }

    /**
     * The arguments follow the field declaration order, with longitude before latitude. Because
     * all but the last argument are Strings, swapping two of them, such as the coordinates,
     * compiles without error.
     */
    public StudyContentListVo(String studyContentId, String servId, String servName, String servIcon, String channelName, String contentJson, String location, String longitude, String latitude, String label, String dateDesc, String likeFlag, String likeCount, String downloadCount, List<LinkInfoVo> likeInfoList) {
        this.studyContentId = studyContentId;
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
        this.channelName = channelName;
        this.contentJson = contentJson;
        this.location = location;
        this.longitude = longitude;
        this.latitude = latitude;
        this.label = label;
        this.dateDesc = dateDesc;
        this.likeFlag = likeFlag;
        this.likeCount = likeCount;
        this.downloadCount = downloadCount;
        this.likeInfoList = likeInfoList;
    }

    /**
     * 内容Id
     */
    private String studyContentId;
    /**
     * 教授Id
     */
    private String servId;
    /**
     * 教授姓名
     */
    private String servName;
    /**
     * 教授头像
     */
    private String servIcon;
    /**
     * 内院名称
     */
    private String channelName;
    /**
     * 上课内容
     */
    private String contentJson;
    /**
     * 地址名称
     */
    private String location;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 标签
     */
    private String label;
    /**
     * 发布时间描述
     */
    private String dateDesc;
    /**
     * 是否喜欢
     */
    private String likeFlag;
    /**
     * 喜欢人数
     */
    private String likeCount;
    /**
     * 下载次数
     */
    private String downloadCount;
    /**
     * 喜欢人信息
     */
    private List<LinkInfoVo> likeInfoList;

    public String getStudyContentId() {
        return studyContentId;
    }

    public void setStudyContentId(String studyContentId) {
        this.studyContentId = studyContentId;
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

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Returns the JSON text as stored, and no parsing or validation happens in this class.
     */
    public String getContentJson() {
        return contentJson;
    }

    public void setContentJson(String contentJson) {
        this.contentJson = contentJson;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Longitude is kept as text, so a value such as "120.15" must be converted before it is used
     * in any calculation.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Latitude is kept as text in the same way as longitude.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    /**
     * The flag is returned as a raw string and never converted to a boolean here.
     */
    public String getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(String likeFlag) {
        this.likeFlag = likeFlag;
    }

    /**
     * The count is text, so "12" plus one needs Integer.parseInt first, and a non-numeric or null
     * value would make that parse throw.
     */
    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(String downloadCount) {
        this.downloadCount = downloadCount;
    }

    /**
     * Returns the stored list reference itself, which is null if it was never set.
     */
    public List<LinkInfoVo> getLikeInfoList() {
        return likeInfoList;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setLikeInfoList(List<LinkInfoVo> likeInfoList) {
        this.likeInfoList = likeInfoList;
    }
}
