package com.elrivia.ysb.model.criteria.education;

/**
 * 发送签到短信所传参数
 */
public class SendSignInServMessageCriteria {
    //邮箱
    public String email;
    //会议id
    public String eduOfflineMeetingId;
}
