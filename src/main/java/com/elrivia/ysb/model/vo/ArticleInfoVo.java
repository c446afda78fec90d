package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleInfoVo implements Serializable {
    public String articleId;
    public String articleTitle;
    public String coverUrl;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
