/*
 * Requests a quota package for an article with its count, unit fee, total fee and a note, each
 * carried as a string rather than a number.
 */
package com.elrivia.ysb.model.criteria.myself;

public class CreateArcitleQuotaPackageCriteria {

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
     * 单价
     */
    public String fee;

    /**
     * 备注
     */
    public String note;
}
