package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleAdvertSelectedInfoVo implements Serializable {
    public String adServingDatetimeDesc;
    public AdvertInfoVo advertInfo;
    public String articleId;
    public String articleTitle;
    public String chatIcon;
    public String chatId;
    public String chatName;
    public String coverUrl;
    public String desc;
    public String interactionDesc;
    public String status;
    public String title;

    public String getAdServingDatetimeDesc() {
        return adServingDatetimeDesc;
    }

    public AdvertInfoVo getAdvertInfo() {
        return advertInfo;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getInteractionDesc() {
        return interactionDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
