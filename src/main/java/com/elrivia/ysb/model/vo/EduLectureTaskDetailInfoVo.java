/*
 * Summarizes one lecture task: ids for the academic item, its content and the task, the task's
 * invite status and its service. It also carries how many of the task's items and how much fee
 * have been received compared with the totals. Every field is public and also has a getter and
 * setter that read and write the same field.
 */
package com.elrivia.ysb.model.vo;

/**
 * 会议任务综述
 */
public class EduLectureTaskDetailInfoVo {
    public String eduId;
    /**
     * The content id and lectureTaskId are kept as separate fields; setting one does not set the
     * other.
     */
    public String eduContentId;
    public String lectureTaskStatus;//会议任务邀请状态
    public ServInfoVo servInfo;
    /**
     * Kept as text, so working out progress means parsing both counts; compared as text, "10"
     * sorts before "9".
     */
    public String allCount;
    public String receivedCount;
    /**
     * Kept as text, like allFee, so any difference or ratio needs parsing first, and a null or
     * blank value must be handled before that.
     */
    public String receivedFee;
    public String lectureTaskId;//任务id
    public String lectureTaskTitle;//任务标题
    public String allFee;

    public String getLectureTaskId() {
        return lectureTaskId;
    }

    public void setLectureTaskId(String lectureTaskId) {
        this.lectureTaskId = lectureTaskId;
    }

    public String getLectureTaskTitle() {
        return lectureTaskTitle;
    }

    public void setLectureTaskTitle(String lectureTaskTitle) {
        this.lectureTaskTitle = lectureTaskTitle;
    }

    public String getReceivedFee() {
        return receivedFee;
    }

    public void setReceivedFee(String receivedFee) {
        this.receivedFee = receivedFee;
    }

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public ServInfoVo getServInfo() {
        return servInfo;
    }

    public void setServInfo(ServInfoVo servInfo) {
        this.servInfo = servInfo;
    }

    /**
     * Returns the raw status code; this class gives no mapping from the code to a label.
     */
    public String getLectureTaskStatus() {
        return lectureTaskStatus;
    }

    public void setLectureTaskStatus(String lectureTaskStatus) {
        this.lectureTaskStatus = lectureTaskStatus;
    }

    public String getEduContentId() {
        return eduContentId;
    }

    public void setEduContentId(String eduContentId) {
        this.eduContentId = eduContentId;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(String receivedCount) {
        this.receivedCount = receivedCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }
}
