/*
 * Describes one row of a journal article list: which journal and article it is, the auditing
 * service's id, name and icon, and the title, publish time, favorite count and score. All nine
 * fields are public strings, and every accessor is a direct read or write. Values therefore stay
 * in whatever text form the caller stored.
 */
package com.elrivia.ysb.model.vo;

/** 期刊文章列表VO */
public class JournalArticleListVo {

    /**期刊ID*/
    public String journalId;
    /**文章ID*/
    public String articleId;
    /**审核人服务ID*/
    public String auditorServId;
    /**审核人服务名称*/
    public String auditorServName;
    /**审核人服务图标*/
    public String auditorServIcon;
    /**点赞数*/
    public String favoriteCount;
    /**文章标题*/
    public String articleTitle;
    /**发布时间*/
    public String pubDatetime;
    /**分值*/
    public String score;

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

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

    /**
     * Counts and scores are strings, not numbers: a value such as "12" must be parsed before
     * arithmetic or sorting, since string order puts "100" before "20".
     */
    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getPubDatetime() {
        return pubDatetime;
    }

    public void setPubDatetime(String pubDatetime) {
        this.pubDatetime = pubDatetime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }
}
