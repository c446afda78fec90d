/*
 * Describes one like: the serv id, name, icon and relation type, the article id, a creation time,
 * an index score and an advert id. All of these are strings, and the accessors pass them straight
 * through. Serializable with no declared serialVersionUID.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticleLikeVo implements Serializable {
    public String likeId;
    public String servId;
    public String servName;
    public String servIcon;
    public String articleId;
    public String relationType;
    public String createDatetime;
    /**
     * indexScore is text, so ordering by it needs parsing first.
     */
    public String indexScore;
    /**
     * advertId has no getter or setter, unlike every other field here, so tools that map through
     * accessors skip it, while direct field access still reaches it.
     */
    public String advertId;

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getIndexScore() {
        return indexScore;
    }

    public void setIndexScore(String indexScore) {
        this.indexScore = indexScore;
    }
}
