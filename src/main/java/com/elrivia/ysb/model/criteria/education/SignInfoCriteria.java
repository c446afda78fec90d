package com.elrivia.ysb.model.criteria.education;

/**
 * 线下会议签到却少的权限传的参数
 */
public class SignInfoCriteria {
    //会议ID
    public String eduOfflineMeetingId;

    //二维码
    public String qrCode;
}
