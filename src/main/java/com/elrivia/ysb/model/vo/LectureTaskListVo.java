/*
 * Describes one lecture task in a list: its id, title, owning education info, fee, status code and
 * description, a day value and creation time. Each accessor reads or writes its public field
 * directly, so nothing checks or formats the values.
 */
package com.elrivia.ysb.model.vo;

public class LectureTaskListVo {

    // 讲座任务id
    public String lectureTaskId;
    // 讲座名称
    public String lectureTaskTitle;
    // 医类圈信息
    public EduInfoVo eduInfo;
    // 讲座费用
    public String fee;
    // 讲座状态
    public String lectureTaskStatus;
    // 讲座状态描述
    public String lectureTaskStatusDesc;
    // 天-时
    public String day;
    // 创建时间
    public String createDatetime;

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

    /**
     * Returns the nested EduInfoVo reference itself, so changes made through it show in this task;
     * null when unset.
     */
    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * The status code and its description are set independently; nothing here keeps
     * lectureTaskStatusDesc in step with lectureTaskStatus.
     */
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
