package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleScoreInfoCommentServVo implements Serializable {
    public String commentDatetimeDesc;
    public String commentType;
    public String content;
    public String newspaperTitleDesc;
    public String servName;
    public String servIcon;

    public String getCommentDatetimeDesc() {
        return commentDatetimeDesc;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getContent() {
        return content;
    }

    public String getNewspaperTitleDesc() {
        return newspaperTitleDesc;
    }
}
