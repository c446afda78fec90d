/*
 * Wraps a single article id string with a plain getter and setter.
 */
package com.elrivia.ysb.model.vo;

public class ArticleIdVo {
    public String articleId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
