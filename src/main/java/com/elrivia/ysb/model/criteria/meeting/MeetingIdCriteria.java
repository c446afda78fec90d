/*
 * Carries the meeting id for fetching its details; unlike most sibling criteria, the field is
 * package-private and reached through the accessors.
 */
package com.elrivia.ysb.model.criteria.meeting;

import java.io.Serializable;

/**
 * @description: 根据会议id获取会议详情
 **/
public class MeetingIdCriteria implements Serializable {

    /*
    * 会议id
    * */
    String meetingId;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }
}
