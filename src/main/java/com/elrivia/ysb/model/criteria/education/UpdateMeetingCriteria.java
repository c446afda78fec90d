package com.elrivia.ysb.model.criteria.education;

/**
 * 编辑会议传的参数
 */
public class UpdateMeetingCriteria {
    //会议ID
    public String eduOfflineMeetingId;

    //会议标题
    public String eduOfflineMeetingTitle;

    //会议封面
    public String eduOfflineMeetingCover;

    //场地名称
    public String locationName;

    //场地坐标(经度)
    public  String locationX;

    //场地坐标(纬度)
    public  String locationY;

}
