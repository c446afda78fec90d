/*
 * Holds a user's base profile: personal details, contact data, school and education ids, and
 * workplace ids alongside their display names. Every value is a String except tutorFlag, a
 * primitive boolean that is false unless set. The class is Serializable, so instances can pass
 * through Java serialization.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryServBaseInfoVo implements Serializable{
    public String servName;
    public String gender;
    public String nationalityId;
    public String certType;
    public String certNum;
    public String cityCode;
    public String mobile;
    public String email;
    public String schoolId;
    public String educationId;
    public String enrolYear;
    public String departmentId;
    public String subjectId;
    public String dutyId;
    public String hospitalTitleId;
    public String contactAddress;
    public String workTel;
    public String hospitalName;
    public String schoolName;
    public String zipCode;
    public String inviteCode;
    public String birthday;
    public String workUnit;
    public String duty;
    public String hospitalTitle;
    public boolean tutorFlag;

    public String schoolMajorId;
    public String servIdentityType;
    public String hospitalId;
    public String servIdentityId;

}
