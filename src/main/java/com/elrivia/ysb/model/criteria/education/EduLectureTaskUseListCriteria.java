/*
 * Pairs eduId with duration, both held as public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduLectureTaskUseListCriteria {

    public String eduId;    //云学堂创建讲课任务的eduId
    public String duration; //指定时间段的抢单使用记录，传0表示所有

}
