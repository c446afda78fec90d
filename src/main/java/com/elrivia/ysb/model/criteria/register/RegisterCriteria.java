package com.elrivia.ysb.model.criteria.register;

public class RegisterCriteria {
    public String mobile;//手机号
    public String loginPwd;//密码
    /**
     * The code comes from a send with operationType SMS_CAPTCHA.
     */
    public String smsCaptchaCode;//验证码
    public String countryId;//国家Id
}
