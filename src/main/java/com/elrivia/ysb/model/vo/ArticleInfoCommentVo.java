package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class ArticleInfoCommentVo implements Serializable {
    public String servId;
    public List<ArticleInfoRefCommentVo> refCommentArr;
    public String commentId;
    public String content;
    public String servIcon;
    public String servName;
    public String commentDatetimeDesc;
    public boolean isHaveMoreComment;
    public String relationType;
    public String createDatetime;
    public String mainDesc;
    public String subDesc;

    public String getServId() {
        return servId;
    }

    public List<ArticleInfoRefCommentVo> getRefCommentArr() {
        return refCommentArr;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRefCommentArr(List<ArticleInfoRefCommentVo> refCommentArr) {
        this.refCommentArr = refCommentArr;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public void setCommentDatetimeDesc(String commentDatetimeDesc) {
        this.commentDatetimeDesc = commentDatetimeDesc;
    }

    public String getCommentDatetimeDesc() {
        return commentDatetimeDesc;
    }

    public String getServIcon() {
        return servIcon;
    }

    public boolean isHaveMoreComment() {
        return isHaveMoreComment;
    }

    public String getContent() {
        return content;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getServName() {
        return servName;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }
}
