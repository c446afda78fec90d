package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :添加服务平台教育经历
 */

public class CreateServEducationCriteria {

    /**
     * 毕业院校Id
     */
    public String schoolId;

    /**
     * 学历Id
     */
    public String educationId;

    /**
     * 入学时间
     */
    public String startDate;

    /**
     * 毕业时间
     */
    public String endDate;

    /**
     * 专业
     */
    public String subjectId;

    /**
     * 指导老师
     */
    public String tutorName;
}
