/*
 * Name, school, education and subject ids and enrolment year, all as strings.
 */
package com.elrivia.ysb.model.criteria.register;

public class StudentCriteria {
    public String servName;
    public String schoolId;
    public String educationId;       //学历
    public String subjectId;
    public String enrolYear;//入学年份
}
