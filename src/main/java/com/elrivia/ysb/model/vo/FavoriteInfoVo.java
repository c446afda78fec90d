/*
 * Serializable favorite entry that describes an article: its id and title, the reporter serv, the
 * journal it belongs to with its cover url and name, the favorited content, an image url and a
 * score. The fields are public, and each getter or setter touches only its own field, so direct
 * field access and the accessors give the same values.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class FavoriteInfoVo implements Serializable {

    public String articleId;

    public String articleTitle;

    public String reporterServId;

    public String reporterServName;

    public String journalId;

    public String coverUrl;

    public String journalName;

    /**
     * favoriteContent and favoriteImageUrl are set independently; nothing here requires either one
     * to be present.
     */
    public String favoriteContent;

    public String favoriteImageUrl;

    /**
     * score is kept as a String, so ordering or arithmetic needs parsing first; nothing here
     * checks that it holds a number, and comparing as text puts "10" before "9".
     */
    public String score;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getJournalName() {
        return journalName;
    }

    public void setJournalName(String journalName) {
        this.journalName = journalName;
    }

    public String getFavoriteContent() {
        return favoriteContent;
    }

    public void setFavoriteContent(String favoriteContent) {
        this.favoriteContent = favoriteContent;
    }

    public String getFavoriteImageUrl() {
        return favoriteImageUrl;
    }

    public void setFavoriteImageUrl(String favoriteImageUrl) {
        this.favoriteImageUrl = favoriteImageUrl;
    }
}
