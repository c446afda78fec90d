/*
 * Carries the identity authentication info together with the mode used to submit it.
 */
package com.elrivia.ysb.model.criteria.identity;

public class ServIdentityAuthCriteria {

    //身份认证信息
    public String servIdentityAuthInfo;

    //认证方式
    public String authMode;

}
