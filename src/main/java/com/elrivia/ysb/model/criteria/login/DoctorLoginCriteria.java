package com.elrivia.ysb.model.criteria.login;

import java.io.Serializable;

/**
 * 登录方式
 */
public class DoctorLoginCriteria implements Serializable {

    //登录用户名
    public String logonName;

    //登录密码
    public String loginPwd;

    //短信验证码
    public String smsCaptchaCode;

    //邀请码
    public String inviteCode;

}
