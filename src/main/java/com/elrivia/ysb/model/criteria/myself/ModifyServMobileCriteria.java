/*
 * Changes the user's mobile number, sent with its country id and an SMS verification code.
 */
package com.elrivia.ysb.model.criteria.myself;

public class ModifyServMobileCriteria {


    /**
     * 用户国家信息Id
     */
    public String countryId;

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * 短信验证码
     */
    public String smsCaptchaCode;
}
