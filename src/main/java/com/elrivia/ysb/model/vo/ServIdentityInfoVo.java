/*
 * Serializable record of thirteen Strings for hospital, school, subject, duty, education and
 * department details, with ids kept beside their display names; no method touches them.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

//服务端获取服务角色信息
public class ServIdentityInfoVo implements Serializable{
    /**
     *  hospitalName
     *  hospitalTitle
     *  hospitalTitleId
     *  hospitalId
     *  workUnit
     *  schoolName
     *  departmentId
     *  subjectId
     *  duty
     *  educationId
     *  dutyId
     */
    public String hospitalTitleId;
    public String hospitalName;
    public String hospitalTitle;
    public String workUnit;
    public String hospitalId;
    public String schoolName;
    public String departmentId;
    public String subjectId;
    public String duty;
    public String educationId;
    public String dutyId;
    /**
     * enrolYear and schoolId are absent from the field list above.
     */
    public String enrolYear;
    public String schoolId;

}
