package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：创建评论
 * <p>
 */
public class ArticleCommentCriteria {
    public String commentId;    //评论ID
    public String articleId;    //文章ID
    public String content;      //评论内容
    /**
     * readLen is a String here but an int in ArticleIdCriteria.
     */
    public String readLen;	//文章阅读长度
}
