/*
 * Carries the parameters for a conference home list: id, title, cover and one album id, all given
 * together to the only constructor. It is Serializable, and since every field is a String,
 * serializing it carries just these four values.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

// 会议的首页列表参数
public class ConferenceLiveListParamVo implements Serializable{

    public String academicConferenceId;//会议Id

    public String academicConferenceTitle;//会议标题

    public String academicConferenceLogo;//会议封面

    public String eduId;//会议的某个专辑

    /**
     * The only constructor, so no instance exists without all four values. Each value is stored as
     * given, null included, with no checks.
     */
    public ConferenceLiveListParamVo(String academicConferenceId, String academicConferenceTitle, String academicConferenceLogo, String eduId) {
        this.academicConferenceId = academicConferenceId;
        this.academicConferenceTitle = academicConferenceTitle;
        this.academicConferenceLogo = academicConferenceLogo;
        this.eduId = eduId;
    }

    /**
     * The getters and setters read and write the public fields directly. A value set either way is
     * seen by both.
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

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public void setAcademicConferenceLogo(String academicConferenceLogo) {
        this.academicConferenceLogo = academicConferenceLogo;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }
}
