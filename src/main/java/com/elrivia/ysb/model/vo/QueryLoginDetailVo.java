/*
 * Carries a user's name plus hospital, subject, duty and title identifiers as plain strings.
 */
package com.elrivia.ysb.model.vo;

public class QueryLoginDetailVo {
    public String  servName;
    public String  hospitalName;
    public String  hospitalId;
    public String  subjectId;
    public String  dutyId;
    public String  hospitalTitleId;
}
