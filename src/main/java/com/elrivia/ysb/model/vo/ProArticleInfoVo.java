/*
 * Holds an article's id, title and cover image URL as public fields.
 */
package com.elrivia.ysb.model.vo;

public class ProArticleInfoVo {
    public String articleId;
    public String articleTitle;
    public String coverUrl;
}
