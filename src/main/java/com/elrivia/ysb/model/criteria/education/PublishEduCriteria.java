package com.elrivia.ysb.model.criteria.education;

/**
 * des:发布干部培训入参
 */
public class PublishEduCriteria {

    /**
     * 干部培训Title
     */
    public String eduTitle;

    /**
     * 干部培训图标
     */
    public String eduIcon;
}
