/*
 * Holds a journal article reference for chat: its id, title and cover URL, each a String with a
 * plain getter and setter and no validation.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;

/**
 * 功能描述: 期刊文章<br>
 */

public class MessageJournalArticleInfoVo implements Serializable {

    /**
     * Fields are package-private, so classes in com.elrivia.ysb.model.im can set them without the
     * setters.
     */
    String chatArticleId;
    String chatArticleTitle;
    /**
     * Stored as given; nothing here checks that it is a valid URL.
     */
    String coverUrl;

    public String getChatArticleId() {
        return chatArticleId;
    }

    public void setChatArticleId(String chatArticleId) {
        this.chatArticleId = chatArticleId;
    }

    public String getChatArticleTitle() {
        return chatArticleTitle;
    }

    public void setChatArticleTitle(String chatArticleTitle) {
        this.chatArticleTitle = chatArticleTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

}
