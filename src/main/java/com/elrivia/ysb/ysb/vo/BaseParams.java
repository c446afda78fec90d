/*
 * A flat, serializable holder of request parameters that many requests share. Each field is
 * optional, and a caller fills in only the ones its request uses. Nearly every value is a string,
 * so numbers, flags and dates are sent as text.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

public class BaseParams implements Serializable {

    public String mobile;
    public String email;
    public String content;
    public String hospitalOfficialId;
    public String type;
    public String servId;
    public String caseId;
    public String inviteCode;
    public String age;
    public String westDiagnosis;
    public String chineseDiagnosis;
    public String patientId;
    public String hospitalName;
    public String scheduleDate;
    public String sex;
    public String intervalId;
    public String date;
    /**
     * The only list-typed parameter: the schedule entries to submit together.
     */
    public List<ScheduleVo> scheduleList;
    public String value;
    public String servPatientId;
    public String dayNum;
    public String duplicationFlag;
    public String caseCommentId;
    public String cid;
    public String teamIcon;
    public String teamIds;
    public String keyword;
    public String isShareCase;
    /**
     * Paging values are strings, so callers convert numbers to text before setting them.
     */
    public String limit;
    public String offset;
    public String refCaseId;
    public String paging;
    public String diagnosisDateEnd;
    public String diagnosisDateStart;
    public String wechatId;
    //分享至
    public String shareTeamId;
    public String shareContent;
    //分享
    public String refId;
    //团队成员
    public String teamMemberIds;
    //业务类型
    public String sourceType;
    //评论
    public String commentId;
    public String refCommentId;

    public String count;
    //代开、推荐处方聊天页面业务
    public String fileId;
    public String visitRoomId;
    //综合查询
    public String teamId;
   //分享会议
    public String meetingId;
    public String liveId;
    //通知公告
    public String noticeInfoArr;

}
