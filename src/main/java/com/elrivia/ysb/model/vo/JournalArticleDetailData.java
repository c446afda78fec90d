package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class JournalArticleDetailData implements Serializable {
    public String favoriteId;
    public String chatArticleTitle;
    public String coverUrl;
    public String chatType;
    public String chatArticleId;
    public String chatName;

    public String getChatArticleId() {
        return chatArticleId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getChatArticleTitle() {
        return chatArticleTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getChatType() {
        return chatType;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
