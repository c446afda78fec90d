package com.elrivia.ysb.model.criteria.register;

/**
 * Combines the mobile identity with the DoctorCriteria profile fields in one request.
 */
public class ModifyLoginRecodeCriteria {
    public String mobile;//手机号
    public String servIdentityId;          //服务标识Id
    public String hospitalId;          //医院Id
    public String dutyId;             //职务Id
    public String hospitalTitleId;// 职称Id
    public String subjectId;          //科室id
    public String servName;  //真实姓名
    public String countryId;//国家Id
}
