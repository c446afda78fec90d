package com.elrivia.ysb.model.criteria.education;

/**
 * 新版学术会议搜索会议议程
 */
public class ProgrammeListSearchCriteria {

    /**学术会议ID*/
    public String academicConferenceId;

    /**关键词*/
    public String keyword;

}
