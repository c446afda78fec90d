package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleAuditOrReportDetailVo implements Serializable {
    public String articleId;
    public String articleTitle;
    public String channelName;
    public String chatIcon;
    public String chatId;
    public String chatName;
    public String coverUrl;
    public String desc;
    public String interactionDesc;
    public String reporterServId;
    public String reporterServName;
    public String showDatetimeDesc;
    public String status;
    public String title;
    public boolean isArticlePublish;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getChannelName() {
        return channelName;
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

    public String getReporterServId() {
        return reporterServId;
    }

    public String getReporterServName() {
        return reporterServName;
    }

    public String getShowDatetimeDesc() {
        return showDatetimeDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isArticlePublish() {
        return isArticlePublish;
    }

    public void setArticlePublish(boolean isArticlePublish) {
        this.isArticlePublish = isArticlePublish;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
