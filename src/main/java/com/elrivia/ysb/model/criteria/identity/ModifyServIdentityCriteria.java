/*
 * Update request for a service identity: its id, platform name, identity type and identity info,
 * all as strings.
 */
package com.elrivia.ysb.model.criteria.identity;

public class ModifyServIdentityCriteria {

    //身份标识Id
    public String servIdentityId;

    //服务平台标识
    public String servName;

    //用户身份类型（医生、学生、其它）
    public String servIdentityType;

    //身份信息
    public String servIdentityInfo;

}
