/*
 * Pairs an article id with a commenter type string; neither field is checked here.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：文章评分评论人
 * <p>
 */
public class ArticleScoreInfoCommentServCriteria{

    public String articleId;//文章ID
    public String commentServType;
}
