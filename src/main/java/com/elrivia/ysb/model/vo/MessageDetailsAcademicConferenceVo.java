package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsAcademicConferenceVo implements Serializable {
    public String title;
    public String academicConferenceTypeDesc;
    public String academicConferenceLogo;
    public String academicConferenceId;

    public String getTitle() {
        return title;
    }

    public String getAcademicConferenceTypeDesc() {
        return academicConferenceTypeDesc;
    }

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public void setAcademicConferenceId(String academicConferenceId) {
        this.academicConferenceId = academicConferenceId;
    }

    public void setAcademicConferenceLogo(String academicConferenceLogo) {
        this.academicConferenceLogo = academicConferenceLogo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAcademicConferenceTypeDesc(String academicConferenceTypeDesc) {
        this.academicConferenceTypeDesc = academicConferenceTypeDesc;
    }
}
