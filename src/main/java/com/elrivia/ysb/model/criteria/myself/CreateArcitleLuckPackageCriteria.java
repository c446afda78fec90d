/*
 * Requests a luck package for an article with its count, total fee and a note, every value carried
 * as a string.
 */
package com.elrivia.ysb.model.criteria.myself;

public class CreateArcitleLuckPackageCriteria {
    /**
     * 文章ID
     */
    public String articleId;


    /**
     * 数量
     */
    public String count;

    /**
     * 总费用
     */
    public String allFee;


    /**
     * 备注
     */
    public String note;
}
