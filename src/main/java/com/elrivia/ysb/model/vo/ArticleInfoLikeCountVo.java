package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleInfoLikeCountVo implements Serializable {
    public String count;

    public String getCount() {
        return count;
    }
}
