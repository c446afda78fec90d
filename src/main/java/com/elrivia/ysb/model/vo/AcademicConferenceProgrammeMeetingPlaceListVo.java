/*
 * List row for one meeting place, holding its id, title, and date and address descriptions as
 * public text fields with plain getters and setters.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Serializable and holds only String fields, so nothing else has to be Serializable for it to be
 * written.
 */
public class AcademicConferenceProgrammeMeetingPlaceListVo implements Serializable {

    /**
     * These four fields match AcademicConferenceProgrammeDetailsVo, except that this class has no
     * item list.
     */
    public String meetingplaceId;//会议ID
    public String meetingplaceTitle;//会议标题
    public String meetingplaceDateDesc;//会议时间描述
    public String meetingplaceAddressDesc;//会议地址描述

    public String getMeetingplaceId() {
        return meetingplaceId;
    }

    public void setMeetingplaceId(String meetingplaceId) {
        this.meetingplaceId = meetingplaceId;
    }

    public String getMeetingplaceTitle() {
        return meetingplaceTitle;
    }

    public void setMeetingplaceTitle(String meetingplaceTitle) {
        this.meetingplaceTitle = meetingplaceTitle;
    }

    public String getMeetingplaceDateDesc() {
        return meetingplaceDateDesc;
    }

    public void setMeetingplaceDateDesc(String meetingplaceDateDesc) {
        this.meetingplaceDateDesc = meetingplaceDateDesc;
    }

    public String getMeetingplaceAddressDesc() {
        return meetingplaceAddressDesc;
    }

    public void setMeetingplaceAddressDesc(String meetingplaceAddressDesc) {
        this.meetingplaceAddressDesc = meetingplaceAddressDesc;
    }
}
