/*
 * Plain holder that ties a questionnaire to a scholarship package: owner serv fields, fee as text,
 * type, note, nested fee and count info, and a deadline string.
 */
package com.elrivia.ysb.model.vo;

public class QuestionScholarshipPackageInfoVo {
    public String servId;
    public String servName;
    public String servIcon;
    public String questionnaireId;
    public String questionnaireTitle;
    public String fee;
    public String scholarshipPackageType;
    public String note;
    public ReceiveFeeInfoVo receiveFeeInfo ;
    public ReceiveCountInfoVo receiveCountInfo ;
    public String receiveDeadlineDatetime;
}
