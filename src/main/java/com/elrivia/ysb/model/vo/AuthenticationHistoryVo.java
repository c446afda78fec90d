package com.elrivia.ysb.model.vo;

/**
 * @desc: 认证历史
 */
public class AuthenticationHistoryVo {
    public String servIdentityId;//身份类型码
    public String servIdentityType;//身份类型名称
    public String servIcon;//服务图标
    public String servName;//服务主名称
    public String createDate;//认证提交时间
    public String authFlag;//认证类型
    /**
     * Nested auth and identity details; each stays null unless filled.
     */
    public ServAuthInfoVo servAuthInfo;
    public ServIdentityInfoIdentityVo servIdentityInfo;
}
