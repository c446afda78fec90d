package com.elrivia.ysb.model.criteria.meeting;

import java.io.Serializable;

/**
 * @description: 创建会议入参
 **/
public class DoctorCreateMeetingCriteria implements Serializable {
    /**
     * 会议id
     */
    public String meetingId;

    /**
     * 会议名称
     */
    public String meetingTitle;

    /**
     * 嘉宾信息，json字符串
     */
    public String guestArr;

    /**
     * 是否显示邀请好友
     */
    public String isShare;

    /**
     * 直播专有-是否显示共同主办
     */
    public String teamArr;
    /**
     * 直播专有-是否显示屏幕分享
     */
    public String screenShareFlag;
    /**
     * 时间： yyyy-MM-dd HH:mm:ss
     */
    public String startDatetime;


    /**
     * 结束时间： yyyy-MM-dd HH:mm:ss
     */
    public String endDatetime;


    /**
     * 文件信息 json字符串
     */
    public String fileJson;

    /**
     * 会议分类： 当创建会议时 必填
     */
    public String meetingType;

    /**
     * 直播封面 只限于直播，如果是替换文件请用<!--fileJson-->文件替换
     */
    public String liveCover;

    /**
     * 直播宣传图 只限于直播，如果是替换文件请用<!--fileJson-->文件替换
     */
    public String liveProfilePic;

    /**
     * 直播类型
     */
    public String liveType;

    /**
     * 直播分享副标题
     */
    public String showType;

    /**
     * 1 公开的会议   2 邀约参会的会议   3 私密
     */
    public String visibleType;
    /**
     * 会服id
     */
    public String servId;
}
