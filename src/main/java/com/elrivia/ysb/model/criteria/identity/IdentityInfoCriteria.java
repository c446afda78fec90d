package com.elrivia.ysb.model.criteria.identity;

/**
 *  身份信息dao要求
 */
public class IdentityInfoCriteria {

    //教育经历Id
    public String educationId;

    //入学年份
    public String enrolYear;

    //毕业院校Id
    public String schoolId;

    //学生所在单位
    public String workUnit;

    //医生身份信息Id
    public String dutyId;

    //医生所在医院Id
    public String hospitalId;

    //医生所在科室Id
    public String subjectId;

    //医生所在医院任职标题Id
    public String hospitalTitleId;

}
