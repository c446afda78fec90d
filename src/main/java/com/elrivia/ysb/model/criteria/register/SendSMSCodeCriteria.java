/*
 * Mobile number and operation type code strings, without a country id.
 */
package com.elrivia.ysb.model.criteria.register;

public class SendSMSCodeCriteria {
    public String mobile;
    public String operationType;//SMS_CAPTCHA-注册时发验证码;SMS_LOGIN–登录时短信
}
