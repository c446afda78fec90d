package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsAcademicConferenceOrderVo implements Serializable {
    public String academicConferenceTypeDesc;
    public String title;
    public String academicConferenceLogo;
    public String orderId;

    public String getTitle() {
        return title;
    }

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAcademicConferenceLogo(String academicConferenceLogo) {
        this.academicConferenceLogo = academicConferenceLogo;
    }

    public void setAcademicConferenceTypeDesc(String academicConferenceTypeDesc) {
        this.academicConferenceTypeDesc = academicConferenceTypeDesc;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
