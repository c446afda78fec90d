/*
 * Holds one row of the lecture task list: the task id and title, the paying service, the fee, the
 * status code and its description, a grouping label and the publish time. All fields are public
 * strings, except servInfo, and each has a plain getter and setter.
 */
package com.elrivia.ysb.model.vo;

/**
 * 任务列表
 */
public class EduLectureTaskDetailListVo {
    public String lectureTaskId;//任务id
    public String lectureTaskTitle;//任务标题
    public ServInfoVo servInfo;//讲课费支付医生
    public String fee;//讲课费费用 （阅读量指任务即得金额）
    public String lectureTaskStatus;//任务状态
    /**
     * Kept beside the status code and never derived from it here, so the two must be set together
     * to stay consistent.
     */
    public String lectureTaskStatusDesc;//讲课费领取情况、任务状态描述
    /**
     * Its length depends on which group the row is in: ten characters for a full recent date, four
     * for a year, so code that parses it must handle both.
     */
    public String day;//最近yyyy-MM-dd , 历史yyyy, 更早yyyy
    public String createDatetime;//任务发布时间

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

    public ServInfoVo getServInfo() {
        return servInfo;
    }

    public void setServInfo(ServInfoVo servInfo) {
        this.servInfo = servInfo;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getLectureTaskStatus() {
        return lectureTaskStatus;
    }

    public void setLectureTaskStatus(String lectureTaskStatus) {
        this.lectureTaskStatus = lectureTaskStatus;
    }

    public String getLectureTaskStatusDesc() {
        return lectureTaskStatusDesc;
    }

    public void setLectureTaskStatusDesc(String lectureTaskStatusDesc) {
        this.lectureTaskStatusDesc = lectureTaskStatusDesc;
    }

    public String getDay() {
        return day;
    }

    /**
     * Stores the label as given, with no check that it matches either format.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }
}
