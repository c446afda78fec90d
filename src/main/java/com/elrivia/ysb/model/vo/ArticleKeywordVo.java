package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleKeywordVo implements Serializable {
    public String keyword;

    public String getKeyword() {
        return keyword;
    }
}
