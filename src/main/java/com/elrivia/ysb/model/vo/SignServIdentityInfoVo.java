/*
 * Serializable record of eight Strings: work unit, duty, hospital title and name, subject name,
 * education description, school name and enrolment year.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SignServIdentityInfoVo implements Serializable{
    /**
     * workUnit
     * duty
     * hospitalTitle
     * hospitalName
     * subjectName
     * educationDesc
     * schoolName
     * enrolYear
     */
    public String workUnit;
    public String duty;
    public String hospitalTitle;
    public String subjectName;
    public String schoolName;
    public String enrolYear;
    public String hospitalName;
    public String educationDesc;

}
