package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleInfoRefCommentVo implements Serializable {
    public String servName;
    public String refServId;
    public String servId;
    public String commentId;
    public String content;
    public String refServName;
    public String refRelationType;
    public String relationType;

    public String getServName() {
        return servName;
    }

    public String getRefServId() {
        return refServId;
    }

    public String getServId() {
        return servId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRefServId(String refServId) {
        this.refServId = refServId;
    }

    public void setRefServName(String refServName) {
        this.refServName = refServName;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getRefServName() {
        return refServName;
    }

    public String getRefRelationType() {
        return refRelationType;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRefRelationType(String refRelationType) {
        this.refRelationType = refRelationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }
}
