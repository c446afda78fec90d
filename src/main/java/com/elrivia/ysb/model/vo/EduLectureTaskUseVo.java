package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduLectureTaskUseVo implements Serializable {
    public String lectureTaskId;
    public String lectureTaskTitle;
    public String day;
    public String fee;

    public String getLectureTaskId() {
        return lectureTaskId;
    }

    public String getLectureTaskTitle() {
        return lectureTaskTitle;
    }
}
