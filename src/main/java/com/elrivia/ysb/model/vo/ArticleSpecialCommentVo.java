package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleSpecialCommentVo implements Serializable {
    public String servId;
    public String servName;

    public String getServId() {
        return servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }
}
