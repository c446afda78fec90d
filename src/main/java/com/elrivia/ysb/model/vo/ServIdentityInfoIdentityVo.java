/*
 * Serializable record of fifteen Strings covering hospital, school, duty, subject and department
 * details; it repeats every ServIdentityInfoVo field and adds workDuty and schoolMajorId, with no
 * shared type between the two.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ServIdentityInfoIdentityVo implements Serializable{
    public String hospitalName;
    public String hospitalTitle;
    public String workUnit;
    public String hospitalId;
    public String schoolName;
    public String hospitalTitleId;
    public String duty;
    public String dutyId;
    public String subjectId;
    public String educationId;
    public String departmentId;
    public String enrolYear;
    public String workDuty;
    public String schoolMajorId;
    public String schoolId;
}
