/*
 * Carries the full state of one meeting or live session: ids, title, channel and room, push and
 * playback addresses, the IM token, status and type codes, the guest list and the selected teams.
 * The package-private fields go through getters and setters, while the later public fields are
 * read and written directly. The constructor starts the guest list empty, and getCreaterInfo finds
 * the creator in that list by matching each guest's servId against createServId. Status and type
 * codes are strings whose meanings are given in the field notes; nothing here validates them.
 */
package com.elrivia.ysb.model.vo.meeting;

import com.elrivia.ysb.model.vo.GuestInfoVo;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingSelectedTeamVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingInfo implements Serializable {

    /**
     * 会议标识
     */
    String meetingId;
    /**
     * 创建者LGMDB001标识
     */
    String createServId;//创建者LGMDB001标识
    /**
     * 创建者云信ID
     */
    String imUser;
    /**
     * 会议标题
     */
    String meetingTitle;
    /**
     * 文件集合对象
     */
    String fileJson;
    /**
     * 频道标识
     */
    String channelId;
    /**
     * 频道名称
     */
    String channelName;
    /**
     * 直播间ID
     */
    String roomId;
    /**
     * 账号令牌
     */
    String imToken;
    /**
     * 主播推流地址
     */
    String pushUrl;
    /**
     * 主播推流密钥
     */
    String livePushSecret;
    /**
     * m3u8主播推流地址
     */
    String liveUrlM3U8;
    /**
     * flv主播推流地址
     */
    String liveUrlFLV;
    /**
     * 会议状态  0 已创建 1已开始  2已结束
     */
    String meetingStatus;
    /**
     * showType and liveShareUrl carry no notes; both are plain strings with accessors, and only
     * showType appears in toString.
     */
    String showType;
    String liveShareUrl;
    /**
     * 会议成员信息
     */
    List<GuestInfoVo> guestInfoArr;
    /**
     * 会议团队信息
     */
    List<MeetingSelectedTeamVo> teamInfoArr;

    /**
     * 会议直播频道
     */
    public String channelRoomlId;
    /**
     * 视频会议开始时间
     */
    public String startDatetime;
    /**
     * 视频会议结束时间
     */
    public String endDatetime;
    /**
     * 授权、禁止他人分享类型
     */
    public String isServShare;
    /**
     * 是否能分享视频会议链接
     */
    public String shareFlag;
    /**
     * 开启共享屏幕的服务者Id
     */
    public String shareServId;

    /**
     * Display name that goes with shareServId; it has no accessor and is not printed by toString.
     */
    public String shareServName;

    /**
     * 可见类型
     */
    public String visibleType;
    /**
     * 直播类型 1视频直播  2图文直播
     */
    public String liveType;
    /**
     * 会议类型 1直播间会议  2普通会议 3团队直播间会议
     */
    public String meetingType;
    /**
     * 直播封面
     */
    public String liveCover;
    /**
     * 直播标识
     */
    public String liveId;
    /**
     * 直播状态 0 已创建  1直播中  2已结束
     */
    public String liveFlag;

    /**
     * webUrl and liveProfilePic are public strings without accessors and are left out of toString.
     */
    public String webUrl;

    public String liveProfilePic;


    /**
     * Starts guestInfoArr as an empty list, so getGuestInfoArr returns an empty list rather than
     * null until a setter replaces it; teamInfoArr is left null.
     */
    public MeetingInfo() {
        guestInfoArr = new ArrayList<>();
    }

    public String getLiveShareUrl() {
        return liveShareUrl;
    }

    public void setLiveShareUrl(String liveShareUrl) {
        this.liveShareUrl = liveShareUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getCreateServId() {
        return createServId;
    }

    public void setCreateServId(String createServId) {
        this.createServId = createServId;
    }

    public String getImUser() {
        return imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public void setMeetingTitle(String meetingTitle) {
        this.meetingTitle = meetingTitle;
    }

    public String getFileJson() {
        return fileJson;
    }

    public void setFileJson(String fileJson) {
        this.fileJson = fileJson;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getLivePushSecret() {
        return livePushSecret;
    }

    public void setLivePushSecret(String livePushSecret) {
        this.livePushSecret = livePushSecret;
    }

    public String getLiveUrlM3U8() {
        return liveUrlM3U8;
    }

    public void setLiveUrlM3U8(String liveUrlM3U8) {
        this.liveUrlM3U8 = liveUrlM3U8;
    }

    public String getLiveUrlFLV() {
        return liveUrlFLV;
    }

    public void setLiveUrlFLV(String liveUrlFLV) {
        this.liveUrlFLV = liveUrlFLV;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object and
     * in getCreaterInfo.
     */
    public List<GuestInfoVo> getGuestInfoArr() {
        return guestInfoArr;
    }


    /*
     * 获取创建者信息
     * */
    public GuestInfoVo getCreaterInfo() {
        // A null or empty list skips the search and falls through to the placeholder result.
        if (guestInfoArr != null && guestInfoArr.size() > 0) {
            for (GuestInfoVo guestInfoVo : guestInfoArr) {
                // Calls equals on each guest's servId, so a guest whose servId is null throws
                // NullPointerException when reached; a null createServId simply matches no one.
                // The first match wins, so with duplicate ids the earliest guest is returned. For
                // example, with createServId "A" and guests whose servIds are "B" then "A", the
                // second guest is returned.
                if (guestInfoVo.servId.equals(createServId)) {
                    return guestInfoVo;
                }
            }
        }
        // With no match, a fresh GuestInfoVo is returned instead of null, so callers always get an
        // object but must not read it as the real creator; it is not added to the list.
        return new GuestInfoVo();
    }

    /**
     * Replaces the list reference outright; passing null makes getGuestInfoArr return null, while
     * getCreaterInfo still returns a placeholder.
     */
    public void setGuestInfoArr(List<GuestInfoVo> guestInfoArr) {
        this.guestInfoArr = guestInfoArr;
    }

    public List<MeetingSelectedTeamVo> getTeamInfoArr() {
        return teamInfoArr;
    }

    public void setTeamInfoArr(List<MeetingSelectedTeamVo> teamInfoArr) {
        this.teamInfoArr = teamInfoArr;
    }

    /**
     * Prints the fifteen string fields from meetingId through showType plus both lists;
     * liveShareUrl and every public field from channelRoomlId onward are left out.
     */
    @Override
    public String toString() {
        return "MeetingInfo{" +
                "meetingId='" + meetingId + '\'' +
                ", createServId='" + createServId + '\'' +
                ", imUser='" + imUser + '\'' +
                ", meetingTitle='" + meetingTitle + '\'' +
                ", fileJson='" + fileJson + '\'' +
                ", channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", imToken='" + imToken + '\'' +
                ", pushUrl='" + pushUrl + '\'' +
                ", livePushSecret='" + livePushSecret + '\'' +
                ", liveUrlM3U8='" + liveUrlM3U8 + '\'' +
                ", liveUrlFLV='" + liveUrlFLV + '\'' +
                ", meetingStatus='" + meetingStatus + '\'' +
                ", showType='" + showType + '\'' +
                ", guestInfoArr=" + guestInfoArr +
                ", teamInfoArr=" + teamInfoArr +
                '}';
    }
}
