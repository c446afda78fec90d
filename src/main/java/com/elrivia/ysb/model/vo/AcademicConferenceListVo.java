/*
 * Conference list row: conference identity and place, nested learning info, a live flag, an album
 * id and a placeholder text. It is Serializable, with public fields mirrored by plain accessors.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AcademicConferenceListVo implements Serializable {

    public String academicConferenceId;//学术会议Id
    public String academicConferenceTitle;//学术会议标题
    /**
     * The type is held only as a description string.
     */
    public String academicConferenceTypeDesc;//学术会议类型描述
    public String academicConferenceLogo;//学术会议Logo
    public String academicConferenceAddress;//学术会议地址
    /**
     * Text only, with no date parsing or ordering support here.
     */
    public String academicConferenceDate;//学术会议时间
    /**
     * Nested object, null until set. Serializing this row also serializes it, so EduInfoVo must be
     * Serializable whenever the field is non-null.
     */
    public EduInfoVo eduInfo;//学习信息
    /**
     * Starts false; isHaveLive() reads it and setHaveLive(haveLive) writes it.
     */
    public boolean isHaveLive;//是否有直播
    /**
     * Held as its own text id; nothing in this class relates it to eduInfo or isHaveLive.
     */
    public String albumEduContentId;//专辑Id
    /**
     * Plain text with no default; it stays null until set.
     */
    public String placeholderDesc;//占位说明

    public String getAcademicConferenceId() {
        return academicConferenceId;
    }

    public void setAcademicConferenceId(String academicConferenceId) {
        this.academicConferenceId = academicConferenceId;
    }

    public String getAcademicConferenceTitle() {
        return academicConferenceTitle;
    }

    public void setAcademicConferenceTitle(String academicConferenceTitle) {
        this.academicConferenceTitle = academicConferenceTitle;
    }

    public String getAcademicConferenceTypeDesc() {
        return academicConferenceTypeDesc;
    }

    public void setAcademicConferenceTypeDesc(String academicConferenceTypeDesc) {
        this.academicConferenceTypeDesc = academicConferenceTypeDesc;
    }

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public void setAcademicConferenceLogo(String academicConferenceLogo) {
        this.academicConferenceLogo = academicConferenceLogo;
    }

    public String getAcademicConferenceAddress() {
        return academicConferenceAddress;
    }

    public void setAcademicConferenceAddress(String academicConferenceAddress) {
        this.academicConferenceAddress = academicConferenceAddress;
    }

    public String getAcademicConferenceDate() {
        return academicConferenceDate;
    }

    public void setAcademicConferenceDate(String academicConferenceDate) {
        this.academicConferenceDate = academicConferenceDate;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    /**
     * Stores the given reference as is, so later changes to that object show through this row.
     */
    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public boolean isHaveLive() {
        return isHaveLive;
    }

    public void setHaveLive(boolean haveLive) {
        isHaveLive = haveLive;
    }

    public String getAlbumEduContentId() {
        return albumEduContentId;
    }

    public void setAlbumEduContentId(String albumEduContentId) {
        this.albumEduContentId = albumEduContentId;
    }

    public String getPlaceholderDesc() {
        return placeholderDesc;
    }

    public void setPlaceholderDesc(String placeholderDesc) {
        this.placeholderDesc = placeholderDesc;
    }
}
