/*
 * Bundles the details of one article. These are its identity and text; the auditor and reporter
 * sets of id, name and icon; score, cover, read length, share link and favorite id as strings;
 * four boolean flags; an optional chat team object; and a double scale. Every accessor just reads
 * or writes its field, so values arrive preformatted by whoever builds the object, and nothing
 * here checks them.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the fields changes the JVM-computed
 * id. Serializing an instance also requires chatTeamInfo, when not null, to be Serializable;
 * otherwise a NotSerializableException is thrown.
 */
public class ArticleInformationVo implements Serializable {
    public String articleId;
    public String articleTitle;
    public String articleContent;
    public String articlePublishInfoTitle;
    public String auditorServId;
    public String auditorServName;
    public String auditorServIcon;
    public String reporterServId;
    public String reporterServName;
    /**
     * Spelled reportServIcon rather than following its two reporter neighbours, and the accessors
     * use the same spelling, so the exposed property is reportServIcon.
     */
    public String reportServIcon;
    /**
     * score and readLen are strings, so any arithmetic or comparison on them needs parsing first.
     */
    public String score;
    public String coverUrl;
    public String readLen;
    public String shareUrl;
    public String favoriteId;
    /**
     * These four flags default to false when never set. Their accessors use the isX/setX form, so
     * bean tools expose them as canShareWechat, favorite, like and article rather than by the
     * field names.
     */
    public boolean isCanShareWechat;
    public boolean isFavorite;
    public boolean isLike;
    public boolean isArticle;
    public ArticleChatTeamInfoVo chatTeamInfo;
    /**
     * A primitive double, so an unset scale reads as 0.0 rather than null.
     */
    public double articleScale;

    public double getArticleScale() {
        return articleScale;
    }

    public void setArticleScale(double articleScale) {
        this.articleScale = articleScale;
    }

    public String getReporterServName() {
        return reporterServName;
    }

    public void setReporterServName(String reporterServName) {
        this.reporterServName = reporterServName;
    }

    public String getReportServIcon() {
        return reportServIcon;
    }

    public void setReportServIcon(String reportServIcon) {
        this.reportServIcon = reportServIcon;
    }

    public String getReporterServId() {
        return reporterServId;
    }

    public void setReporterServId(String reporterServId) {
        this.reporterServId = reporterServId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getReadLen() {
        return readLen;
    }

    public void setReadLen(String readLen) {
        this.readLen = readLen;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getAuditorServId() {
        return auditorServId;
    }

    public void setAuditorServId(String auditorServId) {
        this.auditorServId = auditorServId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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

    public String getArticlePublishInfoTitle() {
        return articlePublishInfoTitle;
    }

    public void setArticlePublishInfoTitle(String articlePublishInfoTitle) {
        this.articlePublishInfoTitle = articlePublishInfoTitle;
    }

    public boolean isCanShareWechat() {
        return isCanShareWechat;
    }

    public void setCanShareWechat(boolean canShareWechat) {
        isCanShareWechat = canShareWechat;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public ArticleChatTeamInfoVo getChatTeamInfo() {
        return chatTeamInfo;
    }

    public void setChatTeamInfo(ArticleChatTeamInfoVo chatTeamInfo) {
        this.chatTeamInfo = chatTeamInfo;
    }

    public boolean isArticle() {
        return isArticle;
    }

    public void setArticle(boolean article) {
        isArticle = article;
    }
}
