package com.elrivia.ysb.model.criteria.education;

/**
 * 线下会议签到参数
 */
public class SignInCriteria {
    //票券ID
    public String ticketId;

    //线下会议id
    public String eduOfflineMeetingId;

    //二维码(动态)ID
    public String qrCode;
}
