package com.elrivia.ysb.model.criteria.identity;

/**
 * 机构或者行业信息权责身份信息
 */
public class ScenceIdentityCriteria {

    //执业行业信息
    public String workUnit;

    //医生身份信息Id
    public String dutyId;

    //科室信息（归属科室）
    public String departmentId;

    //医院任职标题（职称级别）
    public String hospitalTitleId;


}
