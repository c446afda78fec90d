/*
 * Pairs eduId with lectureTaskType, a code kept as a string.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduLectureTaskDetailListCriteria {

    public String eduId;
    public String lectureTaskType;//   1: 接收别人的讲课任务


}
