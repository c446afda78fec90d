/*
 * Groups a zone id, a comment id and comment content as three public strings.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：空间评论
 * <p>
 */
public class ZoneCommentCriteria {
    public String servZoneId;//服务空间id
    public String  commentId;
    public String content;
}
