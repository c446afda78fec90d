/*
 * Plain holder of three public strings with no methods; each starts null.
 */
package com.elrivia.ysb.model.push;

public class AcademicConferencePushVo {
    public String academicConferenceId;//学术会议ID
    public String academicConferenceTitle;//学术会议标题
    public String academicConferenceLogo;//学术会议LOGO
}
