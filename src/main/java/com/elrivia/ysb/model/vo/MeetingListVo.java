/*
 * Describes one meeting list entry as a serializable value with public fields. It holds the id,
 * title, action text, type, category, status and times, organizer names, share link, creator and
 * guest list. Only the id, title, action text, creator and guest list have getters and setters,
 * and the rest are reached as fields.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes creatorInfo and guestInfoList too, so GuestInfoVo and the list
 * implementation must be serializable.
 */
public class MeetingListVo implements Serializable {
    public String meetingId; //会议ID,
    public String titleDesc; //会议标题
    public String operDesc; //操作描述“入会”；“邀请"；"创建",
    public String liveType; //会议类型
    public String createDatetime; //	会议创建时间,
    public String startDatetime; //会议开始时间,
    public String endDatetime; //	会议结束时间,
    public String hospitalName; //	会议公司名称,
    public String hospitalTitleName; //	会议公司title,
    public String meetingType; //	会议类别
    public String meetingStatus; //	会议状态
    public String liveShareUrl; //	会议分享地址,
    public GuestInfoVo creatorInfo;//创建人信息
    public List<GuestInfoVo> guestInfoList; //会议 人员列表,
    /**
     * Starts at 0 when the object is built, while the reference fields above start null, and it
     * has no accessor.
     */
    public int viewType = 0;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public String getOperDesc() {
        return operDesc;
    }

    public void setOperDesc(String operDesc) {
        this.operDesc = operDesc;
    }

    public GuestInfoVo getCreatorInfo() {
        return creatorInfo;
    }

    public void setCreatorInfo(GuestInfoVo creatorInfo) {
        this.creatorInfo = creatorInfo;
    }

    public List<GuestInfoVo> getGuestInfoList() {
        return guestInfoList;
    }

    public void setGuestInfoList(List<GuestInfoVo> guestInfoList) {
        this.guestInfoList = guestInfoList;
    }
}
