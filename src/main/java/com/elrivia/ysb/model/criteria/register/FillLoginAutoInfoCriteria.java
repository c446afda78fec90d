/*
 * Mobile, country and ids as strings; servIdentityInfo is an untyped Object, so callers must cast
 * it to use it.
 */
package com.elrivia.ysb.model.criteria.register;

public class FillLoginAutoInfoCriteria {
    public String servIdentityId;          //服务标识ID
    public String mobile;//手机号
    public String countryId;//国家Id
    public String inviteServId;
    public Object servIdentityInfo; //注册角色对象
}
