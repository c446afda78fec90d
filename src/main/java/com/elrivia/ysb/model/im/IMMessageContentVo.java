/*
 * Serializable container for an instant message's content, where each field holds one kind of
 * payload: favorite, operation, zone, education article, note list, notice, or an untyped custom
 * object. The fields are public, and most also have getters and setters. A Gson annotation
 * controls which JSON keys fill operationInfo.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.MessageNoticeInfoVo;
import com.elrivia.ysb.model.vo.ZoneInfoVo;
import com.elrivia.ysb.ui.note.vo.NoteEditObjectVo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class IMMessageContentVo implements Serializable {

    /**
     * Typed as Object, so after Gson parsing it holds Gson's generic structures, such as maps,
     * lists, strings or doubles, not a specific class.
     */
    public Object custom;
    public CommonFavoriteContentVo favourShowInfo;
    /**
     * Gson fills this field from either "operationInfo" or "operationInfoParam" and writes it back
     * under "operationInfo". If both keys appear in one input, the later one wins.
     */
    @SerializedName(value = "operationInfo", alternate = "operationInfoParam")
    public CommonOperationContentVo operationInfo;
    public CommonZoneContentVo zoneShowInfo;
    public EduInfoVo eduInfo; //科普文章
    public ZoneInfoVo zoneInfo;
    /**
     * noteInfo has no getter or setter, unlike the other payloads, so it is reached only through
     * the public field.
     */
    public ArrayList<NoteEditObjectVo> noteInfo; //笔记
    public MessageNoticeInfoVo noticeInfo;

    public Object getCustom() {
        return custom;
    }

    public void setCustom(Object custom) {
        this.custom = custom;
    }

    public CommonFavoriteContentVo getFavourShowInfo() {
        return favourShowInfo;
    }

    public void setFavourShowInfo(CommonFavoriteContentVo favourShowInfo) {
        this.favourShowInfo = favourShowInfo;
    }

    public CommonOperationContentVo getOperationInfo() {
        return operationInfo;
    }

    public void setOperationInfo(CommonOperationContentVo operationInfo) {
        this.operationInfo = operationInfo;
    }

    public CommonZoneContentVo getZoneShowInfo() {
        return zoneShowInfo;
    }

    public void setZoneShowInfo(CommonZoneContentVo zoneShowInfo) {
        this.zoneShowInfo = zoneShowInfo;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public ZoneInfoVo getZoneInfo() {
        return zoneInfo;
    }

    public void setZoneInfo(ZoneInfoVo zoneInfo) {
        this.zoneInfo = zoneInfo;
    }

    public MessageNoticeInfoVo getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(MessageNoticeInfoVo noticeInfo) {
        this.noticeInfo = noticeInfo;
    }
}
