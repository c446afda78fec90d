/*
 * Holds one public lectureTaskId string, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class LectureTaskIdCriteria {

    public String lectureTaskId;
}
