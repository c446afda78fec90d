/*
 * Repeats StudentCriteria's fields and adds servIdentityId, mobile and countryId, declaring them
 * itself rather than extending.
 */
package com.elrivia.ysb.model.criteria.register;

public class StudentRecordCriteria {
    public String servIdentityId;
    public String mobile;
    public String countryId;
    public String servName;
    public String subjectId;
    public String schoolId;
    public String educationId;      ////学历
    public String enrolYear;///入学年份

}
