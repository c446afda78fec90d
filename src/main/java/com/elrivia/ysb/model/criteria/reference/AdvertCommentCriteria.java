/*
 * Groups an advert id, a comment id and content as public strings for one request.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：广告评论
 * <p>
 */
public class AdvertCommentCriteria {
    public String  advertId;    //广告ID
    public String commentId;
    public String content;

}
