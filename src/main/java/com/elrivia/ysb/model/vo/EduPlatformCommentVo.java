package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class EduPlatformCommentVo implements Serializable {
    public String content;
    public String createDatetime;
    public String servIcon;
    public String servName;
    public String servId;
    public List<ArticleInfoRefCommentVo> refCommentArr;
    public String commentId;
    public boolean isHaveMoreComment;

    public String getServId() {
        return servId;
    }

    public List<ArticleInfoRefCommentVo> getRefCommentArr() {
        return refCommentArr;
    }

    public String getServName() {
        return servName;
    }

    public void setRefCommentArr(List<ArticleInfoRefCommentVo> refCommentArr) {
        this.refCommentArr = refCommentArr;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }
}
