/*
 * Flat holder of seven Strings: a name, school and major names, and education, school and subject
 * ids with an enrolment year.
 */
package com.elrivia.ysb.model.vo;

public class StudentRecordInfoVo{
    //学历信息--学员学历
    //教育基本信息--导师姓名
    public String servName;
    public String schoolMajorName;
    public String educationId;
    public String schoolId;
    public String enrolYear;
    public String subjectId;
    public String schoolName;
}
