/*
 * Minimal conference summary: id, title, logo and date, all public text fields with plain
 * accessors, and Serializable.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * There is no custom equals or hashCode, so two instances with the same id still compare as
 * different objects.
 */
public class AcademicConferenceInfoVo implements Serializable {

    public String academicConferenceId;
    public String academicConferenceTitle;
    public String academicConferenceLogo;
    /**
     * The date is a String, so no parsing, format or range check happens in this class.
     */
    public String academicConferenceDate;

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

    public String getAcademicConferenceDate() {
        return academicConferenceDate;
    }

    public void setAcademicConferenceDate(String academicConferenceDate) {
        this.academicConferenceDate = academicConferenceDate;
    }
}
