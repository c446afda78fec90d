package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：删评论
 * <p>
 */
public class DeleteArticleCommentCriteria{

    /**
     * This is the only field; it names the comment to remove and is null until set.
     */
    public String commentId;// 评论ID

}
