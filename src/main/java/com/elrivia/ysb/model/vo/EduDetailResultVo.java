/*
 * Holds per-item figures for a detail view: comment and study counts as strings, a favorite id, a
 * grant-logo flag and live info.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 学术系统文章信息
 */
public class EduDetailResultVo implements Serializable {
    /**
     * The counts are kept as text, so arithmetic or numeric sorting needs parsing first; as text,
     * "10" sorts before "9".
     */
    public String commentCount;
    public String studyCount;
    public String favoriteId;
    public boolean isShowGrantLogo;
    public LiveInfoVo liveInfo;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * By JavaBeans naming, this getter and setShowGrantLogo expose a property named showGrantLogo,
     * while the public field is named isShowGrantLogo.
     */
    public boolean isShowGrantLogo() {
        return isShowGrantLogo;
    }

    public void setShowGrantLogo(boolean showGrantLogo) {
        isShowGrantLogo = showGrantLogo;
    }

    public LiveInfoVo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveInfoVo liveInfo) {
        this.liveInfo = liveInfo;
    }
}
