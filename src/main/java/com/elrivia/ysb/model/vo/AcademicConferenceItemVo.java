/*
 * Conference entry with id, title, type description, logo, intro, address and date, each a public
 * String with a plain getter and setter.
 */
package com.elrivia.ysb.model.vo;

/**
 * @function： 学术会议
 */
public class AcademicConferenceItemVo {

    public String academicConferenceId;//学术会议Id
    public String academicConferenceTitle;//学术会议标题
    /**
     * The type is stored only as this description text; there is no separate type code field.
     */
    public String academicConferenceTypeDesc;//学术会议类型描述
    public String academicConferenceLogo;//学术会议logo
    public String academicConferenceIntro;//学术会议介绍
    public String academicConferenceAddress;//学术会议地址
    /**
     * The date arrives and stays as text; no format is checked here.
     */
    public String academicConferenceDate;//学术会议时间

    /**
     * All fields are public, so direct writes skip these setters, and both routes reach the same
     * storage.
     */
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

    public String getAcademicConferenceIntro() {
        return academicConferenceIntro;
    }

    public void setAcademicConferenceIntro(String academicConferenceIntro) {
        this.academicConferenceIntro = academicConferenceIntro;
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
}
