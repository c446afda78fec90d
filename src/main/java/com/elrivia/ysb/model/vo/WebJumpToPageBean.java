package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebJumpToPageBean implements Serializable {
    public String jumpTitle;
    public String jumpUrl;
    public String articleId;

    public String getJumpTitle() {
        return jumpTitle;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getArticleId() {
        return articleId;
    }
}
