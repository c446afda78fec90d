/*
 * Holds one journal's summary for display and transfer: id, cover, name, article and favorite
 * counts, and the favorite id, all as strings. It is serializable, and its accessors only read or
 * write the public fields. toString renders every field for logs.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/** 期刊 */
public class JournalInfoVo implements Serializable {

    /**期刊ID*/
    public String journalId;
    /**期刊封面*/
    public String coverUrl;
    /**期刊名称*/
    public String journalName;
    /**发文数量*/
    public String articleCount;
    /**点赞数量*/
    public String favoriteCount;
    /**点赞id*/
    public String favoriteId;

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

    public String getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    /**
     * favoriteId is separate from favoriteCount; the class does not tie them together, so setting
     * one leaves the other unchanged.
     */
    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    @Override
    public String toString() {
        // Quotes all six fields in declaration order; a null concatenates as the text null, so
        // journalId "7" alone gives JournalInfoVo{journalId='7', coverUrl='null', ...,
        // favoriteId='null'}.
        return "JournalInfoVo{" +
                "journalId='" + journalId + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", journalName='" + journalName + '\'' +
                ", articleCount='" + articleCount + '\'' +
                ", favoriteCount='" + favoriteCount + '\'' +
                ", favoriteId='" + favoriteId + '\'' +
                '}';
    }
}
