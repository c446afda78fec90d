/*
 * New password plus captcha code, operation type, mobile and country id; operationType holds one
 * of the listed codes.
 */
package com.elrivia.ysb.model.criteria.register;

public class SetupLoginPWDCriteria {
    public String loginPwd;
    public String smsCaptchaCode;//验证码
    public String operationType;//注册时发验证码:SMS_CAPTCHA–注册短信 登录时短信:SMS_CHANGE_LOGIN_PWD–修改密码，SMS_LOGIN–登录短信(当输入的手机号未注册时，则自动发送注册短信)，SMS_LOGIN_EXPERT–登录专家验证码   SMS_CHANGE_MOBILE:--修改手机号
    public String mobile;
    public String countryId;//国家Id
}
