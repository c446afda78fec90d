/*
 * Holds a location message for a web view: a picture of the spot and a LocationVo with the
 * position, plus ids and zone data that a detail jump can use. Each field is private and reached
 * through a plain getter and setter pair, with no checks or derived values.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * desc   : 地图对象
 */

public class MessageWebLocationVo implements Serializable {
    private String selectedImgUrl;//位置信息图片
    private LocationVo locationInfo;//需要 地位信息
    //微助手详情跳转
    private String operatingId; // 服务号/公众号Id
    private String operatingType; // 服务/公众号 类型
    private String zoneTypeDesc; // 区域模板
    /**
     * Zone details paired with zoneTypeDesc; both stay null until set.
     */
    private ZoneInfoVo zoneInfo; // 专区信息
    private String sourceServId; //来源专区Id

    public ZoneInfoVo getZoneInfo() {
        return zoneInfo;
    }

    public void setZoneInfo(ZoneInfoVo zoneInfo) {
        this.zoneInfo = zoneInfo;
    }

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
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

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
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

    /**
     * Prints only selectedImgUrl and locationInfo, with locationInfo shown through its own
     * toString; the operating, zone and source fields do not appear in the returned text.
     */
    @Override
    public String toString() {
        return "MessageWebLocationVo{" +
                "selectedImgUrl='" + selectedImgUrl + '\'' +
                ", locationInfo=" + locationInfo +
                '}';
    }
}
