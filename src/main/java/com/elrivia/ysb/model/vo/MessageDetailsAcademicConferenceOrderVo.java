package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsAcademicConferenceOrderVo implements Serializable {
    public String title;
    public String academicConferenceLogo;
    public String orderId;

    public String getTitle() {
        return title;
    }

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }
}
