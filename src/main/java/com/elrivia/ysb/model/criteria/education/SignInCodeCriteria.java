package com.elrivia.ysb.model.criteria.education;

/**
 * 线下会议签到需要传入的字段
 */
public class SignInCodeCriteria {
    //二维码ID
    public String qrCode;

    //线下会议id
    public String eduOfflineMeetingId;
}
