/*
 * Describes one offline meeting for display: title, cover, place and coordinates, date text,
 * sign-in state and count, and flags that decide which actions the user may take. Every field is
 * public and also has a getter and setter, so code may read it either way with the same result.
 * Nothing is computed or checked here; dates, coordinates and counts are kept as strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class OfflineMeetingVo implements Serializable {
    public String eduOfflineMeetingId;//艺起学-线下会议ID
    public String eduOfflineMeetingTitle;//艺起学-线下会议名称
    public String eduOfflineMeetingCover;//线下会议封面
    //地址
    public String locationName;//线下课程地点名称
    /**
     * Coordinates are strings, so callers that need numbers must parse them and handle null or
     * empty values; nothing here checks them.
     */
    public String locationX;//艺起学-线下课程X坐标
    public String locationY;//艺起学-线下课程名称Y坐标
    public String eduOfflineMeetingDateDesc;//日期描述,比如会议时间为当天的描述为今日
    public String startDate;//会议开始时间例如2018-04-11 10:00
    public String endDate;//会议结束时间,例如2018-04-11 10:00
    //艺起学-你的签到状态:Y-已签到 N-未签到
    public String signInStatus;
    //签到数
    public String signInCount;
    //是否显示分享logo
    public boolean isShowGrantLogo;
    //是否可以授权
    public boolean isCanGrant;
    //是否可修改
    public boolean isCanModify;
    //是否可删除
    public boolean isCanDelete;
    //会议状态为:失效,则为true
    public boolean isInvalid;
    /**
     * Conference details nested in the meeting; null until set or mapped.
     */
    public AcademicConferenceInfoVo academicConferenceInfo;

    public String getEduOfflineMeetingId() {
        return eduOfflineMeetingId;
    }

    public void setEduOfflineMeetingId(String eduOfflineMeetingId) {
        this.eduOfflineMeetingId = eduOfflineMeetingId;
    }

    public String getEduOfflineMeetingTitle() {
        return eduOfflineMeetingTitle;
    }

    public void setEduOfflineMeetingTitle(String eduOfflineMeetingTitle) {
        this.eduOfflineMeetingTitle = eduOfflineMeetingTitle;
    }

    public String getEduOfflineMeetingCover() {
        return eduOfflineMeetingCover;
    }

    public void setEduOfflineMeetingCover(String eduOfflineMeetingCover) {
        this.eduOfflineMeetingCover = eduOfflineMeetingCover;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationX() {
        return locationX;
    }

    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public String getLocationY() {
        return locationY;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The count is text, not a number, so it shows as given and needs parsing before any
     * arithmetic.
     */
    public String getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(String signInCount) {
        this.signInCount = signInCount;
    }

    /**
     * Getter and setter follow the bean style that drops the is prefix, so bean-based tools see a
     * property named showGrantLogo while field-based mapping such as Gson uses the field name
     * isShowGrantLogo; the same holds for the other boolean pairs below.
     */
    public boolean isShowGrantLogo() {
        return isShowGrantLogo;
    }

    public void setShowGrantLogo(boolean showGrantLogo) {
        isShowGrantLogo = showGrantLogo;
    }

    public boolean isCanGrant() {
        return isCanGrant;
    }

    public void setCanGrant(boolean canGrant) {
        isCanGrant = canGrant;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public boolean isCanModify() {
        return isCanModify;
    }

    public void setCanModify(boolean canModify) {
        isCanModify = canModify;
    }

    public String getEduOfflineMeetingDateDesc() {
        return eduOfflineMeetingDateDesc;
    }

    public void setEduOfflineMeetingDateDesc(String eduOfflineMeetingDateDesc) {
        this.eduOfflineMeetingDateDesc = eduOfflineMeetingDateDesc;
    }

    public String getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(String signInStatus) {
        this.signInStatus = signInStatus;
    }

    public AcademicConferenceInfoVo getAcademicConferenceInfo() {
        return academicConferenceInfo;
    }

    public void setAcademicConferenceInfo(AcademicConferenceInfoVo academicConferenceInfo) {
        this.academicConferenceInfo = academicConferenceInfo;
    }

    /**
     * Defaults to false, as do the other boolean flags, so a new meeting counts as valid and
     * without grant, modify or delete rights until they are set.
     */
    public boolean isInvalid() {
        return isInvalid;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }
}
