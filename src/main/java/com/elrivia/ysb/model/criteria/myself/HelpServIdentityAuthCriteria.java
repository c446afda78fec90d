package com.elrivia.ysb.model.criteria.myself;

/**
 * 帮客户完成身份信息认证。
 */
public class HelpServIdentityAuthCriteria {

    //服务平台身份标识
    public String servId;

    //上传类型
    public String authMode;

    //认证状态
    public String status;

}
