/*
 * Groups two AdvertInfoVo values, one in the inside slot and one in the bottom slot, with plain
 * accessors. Either may be null, because nothing here sets or requires them. Unlike several
 * sibling holders, it is not Serializable.
 */
package com.elrivia.ysb.model.vo;

public class ArticleDetailAdvertVo {
    public AdvertInfoVo articleInsideAdvertInfo;
    public AdvertInfoVo articleBottomAdvertInfo;

    public AdvertInfoVo getArticleInsideAdvertInfo() {
        return articleInsideAdvertInfo;
    }

    public void setArticleInsideAdvertInfo(AdvertInfoVo articleInsideAdvertInfo) {
        this.articleInsideAdvertInfo = articleInsideAdvertInfo;
    }

    public AdvertInfoVo getArticleBottomAdvertInfo() {
        return articleBottomAdvertInfo;
    }

    public void setArticleBottomAdvertInfo(AdvertInfoVo articleBottomAdvertInfo) {
        this.articleBottomAdvertInfo = articleBottomAdvertInfo;
    }
}
