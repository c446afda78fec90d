package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :文章发布规则Criteria
 */

public class ArcitleRuleCriteria {

    /**
     * 文章Id
     */
    public String articleId;



}
