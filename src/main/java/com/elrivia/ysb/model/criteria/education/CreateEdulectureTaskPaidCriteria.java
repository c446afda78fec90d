/*
 * Pairs lectureTaskId with fee, and fee stays a string.
 */
package com.elrivia.ysb.model.criteria.education;

public class CreateEdulectureTaskPaidCriteria {

    public String lectureTaskId;
    public String fee;//费用
}
