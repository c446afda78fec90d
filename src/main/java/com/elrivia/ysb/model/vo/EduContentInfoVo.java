package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class EduContentInfoVo implements Serializable {
    public String type;
    public List<ArticleCommentVo> commentArr;
    public String eduContentId;
    public String content;
    public String eduId;
    public List<ArticleLikeVo> spreadArr;
    public List<String> albumCoverArr;
    public String eduTitle;
    public List<ArticleLikeVo> likeArr;
    public String publisherIcon;
    public String publisherId;
    public String publisherName;
    public String createDatetime;
    public String eduIcon;
    public String eduName;
    public String eduType;
    public boolean isLike;
    public boolean isSpread;
    public LiveStatusVo liveInfo;

    public String getType() {
        return type;
    }

    public void setCommentArr(List<ArticleCommentVo> commentArr) {
        this.commentArr = commentArr;
    }

    public List<String> getAlbumCoverArr() {
        return albumCoverArr;
    }

    public String getEduContentId() {
        return eduContentId;
    }

    public String getEduTitle() {
        return eduTitle;
    }

    public List<ArticleLikeVo> getLikeArr() {
        return likeArr;
    }

    public String getPublisherIcon() {
        return publisherIcon;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public List<ArticleCommentVo> getCommentArr() {
        return commentArr;
    }

    public String getContent() {
        return content;
    }

    public String getEduId() {
        return eduId;
    }

    public String getEduName() {
        return eduName;
    }

    public LiveStatusVo getLiveInfo() {
        return liveInfo;
    }

    public List<ArticleLikeVo> getSpreadArr() {
        return spreadArr;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setSpread(boolean isSpread) {
        this.isSpread = isSpread;
    }
}
