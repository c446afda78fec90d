/*
 * Represents one article as an entry in a list. It carries auditor details, team and newspaper
 * descriptions, score, recommendation, cover, title, reporter and publish-time text, nested lists
 * of special comments, likes, comments and adverts, and two flags. Accessors read or write fields
 * directly. The setters keep the caller's list reference rather than copying it, so later changes
 * to that list show through this object, and the getters hand out that same list. AttentionListVo
 * embeds it as articleInfo.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * Not Serializable, unlike the ArticleCommentVo and ArticleLikeVo types it holds.
 */
public class ArticleListVo {
    public String articleId;
    public String auditorServId;
    public String auditorServName;
    public String auditorServIcon;
    public String teamDesc;
    public String teamType;
    /**
     * newspaperTitleDesc, score, recommendation and pubDatetimeDesc are strings passed through as
     * given, with no format enforced.
     */
    public String newspaperTitleDesc;
    public String score;
    public String recommendation;
    public String coverUrl;
    public String articleTitle;
    public String reporterServId;
    public String reporterServName;
    public String pubDatetimeDesc;
    /**
     * Defaults to false; bean tools see it as the property like, through isLike and setLike.
     */
    public boolean isLike;
    /**
     * All four lists start as null, not empty, so readers must handle null before iterating;
     * nothing limits their size or order.
     */
    public List<ArticleSpecialCommentVo> specialCommentArr;
    public List<ArticleLikeVo> likeArr;
    public List<ArticleCommentVo> commentArr;
    public List<AdvertInfoVo> advertInfoArr;
    /**
     * Also false by default, exposed as haveQuestion through its is/set accessors.
     */
    public boolean isHaveQuestion;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getAuditorServId() {
        return auditorServId;
    }

    public void setAuditorServId(String auditorServId) {
        this.auditorServId = auditorServId;
    }

    public String getAuditorServName() {
        return auditorServName;
    }

    public void setAuditorServName(String auditorServName) {
        this.auditorServName = auditorServName;
    }

    public String getAuditorServIcon() {
        return auditorServIcon;
    }

    public void setAuditorServIcon(String auditorServIcon) {
        this.auditorServIcon = auditorServIcon;
    }

    public String getNewspaperTitleDesc() {
        return newspaperTitleDesc;
    }

    public void setNewspaperTitleDesc(String newspaperTitleDesc) {
        this.newspaperTitleDesc = newspaperTitleDesc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getReporterServId() {
        return reporterServId;
    }

    public void setReporterServId(String reporterServId) {
        this.reporterServId = reporterServId;
    }

    public String getReporterServName() {
        return reporterServName;
    }

    public void setReporterServName(String reporterServName) {
        this.reporterServName = reporterServName;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public void setTeamDesc(String teamDesc) {
        this.teamDesc = teamDesc;
    }

    public String getTeamType() {
        return teamType;
    }

    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    public String getPubDatetimeDesc() {
        return pubDatetimeDesc;
    }

    public void setPubDatetimeDesc(String pubDatetimeDesc) {
        this.pubDatetimeDesc = pubDatetimeDesc;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public List<ArticleSpecialCommentVo> getSpecialCommentArr() {
        return specialCommentArr;
    }

    /**
     * Stores the given list itself, so the caller and this object share one mutable list.
     */
    public void setSpecialCommentArr(List<ArticleSpecialCommentVo> specialCommentArr) {
        this.specialCommentArr = specialCommentArr;
    }

    public List<ArticleLikeVo> getLikeArr() {
        return likeArr;
    }

    public void setLikeArr(List<ArticleLikeVo> likeArr) {
        this.likeArr = likeArr;
    }

    public List<ArticleCommentVo> getCommentArr() {
        return commentArr;
    }

    public void setCommentArr(List<ArticleCommentVo> commentArr) {
        this.commentArr = commentArr;
    }

    public boolean isHaveQuestion() {
        return isHaveQuestion;
    }

    public void setHaveQuestion(boolean haveQuestion) {
        isHaveQuestion = haveQuestion;
    }

    public List<AdvertInfoVo> getAdvertInfoArr() {
        return advertInfoArr;
    }

    public void setAdvertInfoArr(List<AdvertInfoVo> advertInfoArr) {
        this.advertInfoArr = advertInfoArr;
    }
}
