/*
 * Wraps one comment id string for requests keyed by a comment.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：评论id参数
 * <p>
 */
public class CommentIdCriteria {
    public String commentId;
}
