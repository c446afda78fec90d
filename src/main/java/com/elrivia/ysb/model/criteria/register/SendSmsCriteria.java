package com.elrivia.ysb.model.criteria.register;

/**
 * operationType and ossType are plain strings; only the codes listed below have meaning.
 */
public class SendSmsCriteria {
    public String mobile;//手机号
    public String countryId;//国家Id
    public String operationType;//注册:SMS_CAPTCHA 登录:SMS_LOGIN 修改绑定手机号：SMS_CHANGE_MOBILE（验证原手机号） 修改密码:SMS_CHANGE_LOGIN_PWD
    public String ossType;//项目标识:  LOGIN_SERV:  专业治疗    SERV_MANAGER:  美容    PLATFORM_MANAGER: 在线诊疗    DOCTORTOWN:  医者村    ADMIN:平台管理
}
