/*
 * Describes one identity with its type and auth flag, plus nested auth and identity details.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 *<pre>
 *功能说明：查询个人身份信息
 *</pre>
 */
public class QueryServIdentityInfoVo implements Serializable {
    public String servIdentityId;
    public String servName;
    public String servIdentityType;
    public String authFlag;
    public ServAuthInfoVo servAuthInfo;
    public ServIdentityInfoIdentityVo servIdentityInfo;
    /**
     * Boxed Boolean, so it can be null when unset, unlike a primitive flag that would default to
     * false.
     */
    public Boolean isHaveIdentityHis;
    public String createDate;
}
