/*
 * Public string fields for a name plus hospital, duty, title and subject ids.
 */
package com.elrivia.ysb.model.criteria.register;

public class DoctorCriteria {
    public String servName;          //真实姓名
    public String hospitalId;
    public String dutyId;
    public String hospitalTitleId;// 职称Id
    public String subjectId;
}
