/*
 * Detail for one meeting place: id, title, date and address descriptions, plus its list of
 * MeetingplaceItemVo entries.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * @function： 学术会议节目单详情
 */
public class AcademicConferenceProgrammeDetailsVo {

    public String meetingplaceId;//会议ID
    public String meetingplaceTitle;//会议标题
    /**
     * Date and address are text descriptions, not parsed values.
     */
    public String meetingplaceDateDesc;//会议时间描述
    public String meetingplaceAddressDesc;//会议地址描述
    /**
     * Null until set; getMeetingplaceItemArr returns this same list, so edits to the result change
     * this object.
     */
    public List<MeetingplaceItemVo> meetingplaceItemArr;//会议列表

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

    public List<MeetingplaceItemVo> getMeetingplaceItemArr() {
        return meetingplaceItemArr;
    }

    public void setMeetingplaceItemArr(List<MeetingplaceItemVo> meetingplaceItemArr) {
        this.meetingplaceItemArr = meetingplaceItemArr;
    }
}
