/*
 * Request fields for finding lectures in one course, narrowed by a keyword.
 */
package com.elrivia.ysb.model.criteria.education;

public class QueryEduLectureCriteria {
    /**
     * 课程Id
     */
    public String eduId;

    /**
     * 搜索关键字
     */
    public String keyword;
}
