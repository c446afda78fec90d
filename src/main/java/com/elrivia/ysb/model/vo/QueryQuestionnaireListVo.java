/*
 * Describes one questionnaire in a list, including the logged-in user's participation status and
 * whether credit can be earned. Fields are public and are also reachable through getter/setter
 * pairs that read or write them directly with no checks, so both routes see the same value. Every
 * value except isCanScholarship is a String, including the participant count and the end time, so
 * no number or date parsing happens here.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 *<pre>
 *功能说明：查询问卷列表返回实体
 *</pre>
 */
public class QueryQuestionnaireListVo  implements Serializable{
    public String questionnaireId; //问卷id
    public String questionnaireCover;  //问卷封面
    public String questionnaireTitle;  //问卷标题
    public String questionnaireType;   //问卷类型
    public String questionnaireTypeDesc;   //问卷类型描述
    /**
     * Kept as text, so a caller must parse it before doing arithmetic; nothing here checks that it
     * holds digits.
     */
    public String questionnaireParticipantNumber;  //参与人数
    public String questionnaireStatus; //问卷状态（登陆用户参与状态）
    public String questionnaireStatusDesc;   //问卷状态描述（登陆用户参与状态描述）
    /**
     * Stored as text with no format enforced here; comparing end times needs parsing elsewhere.
     */
    public String questionnaireEndDatetime; //问卷结束时间
    /**
     * The only field without a getter and setter, so it is reachable only as a public field; it is
     * false until set.
     */
    public boolean isCanScholarship;    //是否获取学分


    /**
     * Each accessor returns or assigns its field unchanged; null is accepted and passed through.
     */
    public String getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(String questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    public String getQuestionnaireEndDatetime() {
        return questionnaireEndDatetime;
    }

    public void setQuestionnaireEndDatetime(String questionnaireEndDatetime) {
        this.questionnaireEndDatetime = questionnaireEndDatetime;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public void setQuestionnaireTitle(String questionnaireTitle) {
        this.questionnaireTitle = questionnaireTitle;
    }

    public String getQuestionnaireCover() {
        return questionnaireCover;
    }

    public void setQuestionnaireCover(String questionnaireCover) {
        this.questionnaireCover = questionnaireCover;
    }

    public String getQuestionnaireParticipantNumber() {
        return questionnaireParticipantNumber;
    }

    public void setQuestionnaireParticipantNumber(String questionnaireParticipantNumber) {
        this.questionnaireParticipantNumber = questionnaireParticipantNumber;
    }

    public String getQuestionnaireTypeDesc() {
        return questionnaireTypeDesc;
    }

    public void setQuestionnaireTypeDesc(String questionnaireTypeDesc) {
        this.questionnaireTypeDesc = questionnaireTypeDesc;
    }

    public String getQuestionnaireStatus() {
        return questionnaireStatus;
    }

    public void setQuestionnaireStatus(String questionnaireStatus) {
        this.questionnaireStatus = questionnaireStatus;
    }

    public String getQuestionnaireStatusDesc() {
        return questionnaireStatusDesc;
    }

    public void setQuestionnaireStatusDesc(String questionnaireStatusDesc) {
        this.questionnaireStatusDesc = questionnaireStatusDesc;
    }
}
