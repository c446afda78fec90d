/*
 * Flat record of a serv's icon, city, name, id, mobile and identity id, an isNeedAuth flag that is
 * false until set, and a nested SignServIdentityInfoVo with identity details.
 */
package com.elrivia.ysb.model.vo;

public class SignInServInfoVo {

    /**
     *  servIcon
     *  cityDesc
     *  servName
     *  servId
     *  mobile
     *  isNeedAuth
     *  servIdentityId
     *  servIdentityInfo
     */
    public String servIcon;
    public String cityDesc;
    public String servName;
    public String servId;
    public String mobile;
    public boolean isNeedAuth;
    public String servIdentityId;
    public SignServIdentityInfoVo servIdentityInfo;

}
