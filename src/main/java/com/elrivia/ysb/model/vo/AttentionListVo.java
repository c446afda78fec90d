/*
 * Wraps one entry as a concernType string plus four optional payload slots: an ArticleListVo, an
 * AttentionQuestionInfoVo, an AdvertInfoVo and an EduContentInfoVo. Nothing here ties concernType
 * to which slot is filled or stops several slots from being set, so readers must null-check each
 * slot they use.
 */
package com.elrivia.ysb.model.vo;

public class AttentionListVo {
    /**
     * Stored as given, with no check against a fixed set of values.
     */
    public String concernType;
    public ArticleListVo articleInfo;
    public AttentionQuestionInfoVo questionInfo;
    public AdvertInfoVo advertInfo;
    public EduContentInfoVo eduContentInfo;

    public EduContentInfoVo getEduContentInfo() {
        return eduContentInfo;
    }

    public void setEduContentInfo(EduContentInfoVo eduContentInfo) {
        this.eduContentInfo = eduContentInfo;
    }

    public String getConcernType() {
        return concernType;
    }

    public void setConcernType(String concernType) {
        this.concernType = concernType;
    }

    public ArticleListVo getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(ArticleListVo articleInfo) {
        this.articleInfo = articleInfo;
    }

    public AttentionQuestionInfoVo getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(AttentionQuestionInfoVo questionInfo) {
        this.questionInfo = questionInfo;
    }

    public AdvertInfoVo getAdvertInfo() {
        return advertInfo;
    }

    public void setAdvertInfo(AdvertInfoVo advertInfo) {
        this.advertInfo = advertInfo;
    }
}
