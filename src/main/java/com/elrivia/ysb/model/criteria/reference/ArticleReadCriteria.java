package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：文章阅读
 * <p>
 */
public class ArticleReadCriteria {
    public String articleId;//文章ID
    /**
     * The read id is separate from the article id, and either may be null.
     */
    public String readId; //文章阅读id
}
