package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleInfoMessageVo implements Serializable {
    public String articleId;
    public String content;
    public String coverUrl;
    public String messageType;

    public String getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getMessageType() {
        return messageType;
    }
}
