/*
 * Mobile, password and country id as plain public strings, unvalidated here.
 */
package com.elrivia.ysb.model.criteria.register;

public class LoginCriteria {
    public String mobile;//手机号
    public String loginPwd;//密码
    public String countryId;//国家Id
}
