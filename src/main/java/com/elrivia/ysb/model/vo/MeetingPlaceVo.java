/*
 * Pairs a meeting venue id with its title as one entry in a venue filter dropdown; it is built
 * either in one step through the two-argument constructor or empty and then filled by the setters.
 */
package com.elrivia.ysb.model.vo;

/**
 * 类描述：晚8点 筛选 会场下拉POJO
 */
public class MeetingPlaceVo {
    public String meetingplaceId;
    public String meetingplaceTitle;

    public MeetingPlaceVo(String meetingplaceId, String meetingplaceTitle) {
        this.meetingplaceId = meetingplaceId;
        this.meetingplaceTitle = meetingplaceTitle;
    }

    /**
     * Leaves both fields null until their setters run.
     */
    public MeetingPlaceVo() {
    }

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
}
