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
}
