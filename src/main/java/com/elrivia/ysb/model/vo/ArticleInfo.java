/*
 * Five public string fields with no accessors or behavior, read and written directly.
 */
package com.elrivia.ysb.model.vo;

public class ArticleInfo {
    public String articleId;
    public String commentType;
    public String content;
    public String articleTitle;
    public String coverUrl;
}
