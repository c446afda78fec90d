package com.elrivia.ysb.model.criteria.identity;

/**
 * 学生用户身份信息
 */
public class StudentIdentityCriteria {

    //毕业院校Id
    public String schoolId;

    //入学年份
    public String enrolYear;

    //专业信息
    public String schoolMajorId;

    //教育程度Id
    public String educationId;

}
