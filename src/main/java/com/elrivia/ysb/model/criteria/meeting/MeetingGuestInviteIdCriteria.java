package com.elrivia.ysb.model.criteria.meeting;

import java.io.Serializable;

/**
 * MT09_GUEST_INVITE: the meeting and the invited guests (guestArr, a JSON array text).
 */
public class MeetingGuestInviteIdCriteria implements Serializable {

    String meetingId;

    String guestArr;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getGuestArr() {
        return guestArr;
    }

    public void setGuestArr(String guestArr) {
        this.guestArr = guestArr;
    }
}
