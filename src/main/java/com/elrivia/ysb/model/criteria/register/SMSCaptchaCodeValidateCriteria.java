/*
 * Mobile, captcha code and operation type strings; it has no country id field.
 */
package com.elrivia.ysb.model.criteria.register;

public class SMSCaptchaCodeValidateCriteria {
    public String mobile;
    public String smsCaptchaCode;//验证码
    public String operationType;//登录SMS_LOGIN 验证码SMS_CAPTCHA
}
