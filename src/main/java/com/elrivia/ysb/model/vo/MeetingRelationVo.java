package com.elrivia.ysb.model.vo;

/**
 * 类描述：会议关系VO
 */
public class MeetingRelationVo {
    //STATE:1 待参加会议
    //STATE:11 申请入会
    //STATE:2 入会审核中
    //STATE:3 入会成功
    //STATE:4 入会失败
    public String eduMeetingRelationId;
    /**
     * Codes are strings, so compare them as text, e.g. "11".
     */
    public String state;//	1 , 2 , 3 , 4 , 11	参会状态
    public String stateName;//	String	参会状态名
    public String stateDesc;//	String	参会状态说明
}
