package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleSearchVo implements Serializable {
    public String articleId;
    public String coverUrl;
    public String articleTitle;
    public String reporterServName;

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getReporterServName() {
        return reporterServName;
    }
}
