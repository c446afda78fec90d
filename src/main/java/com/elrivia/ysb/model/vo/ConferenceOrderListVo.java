package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ConferenceOrderListVo implements Serializable {
    public String academicConferenceAddress;
    public String academicConferenceDate;
    public String academicConferenceLogo;
    public String academicConferenceTitle;
    public String createDatetime;
    public String orderId;
    public String orderState;
    public String orderStateDesc;
    public int ticketCount;
    public String ticketName;
    public String academicConferenceId;

    public String getAcademicConferenceId() {
        return academicConferenceId;
    }
}
