/*
 * Holds a link title, a subtitle and a score as strings for an index-style message, with plain
 * accessors; it is Serializable so it can travel with the message.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsIndexVo implements Serializable {
    public String linkTitle;//	String	链接标题
    public String linkSubTitle;//	String	链接副标题
    /**
     * Stored as text with no parsing here, so callers that convert it must handle null or
     * non-numeric values.
     */
    public String score;

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkSubTitle() {
        return linkSubTitle;
    }

    public void setLinkSubTitle(String linkSubTitle) {
        this.linkSubTitle = linkSubTitle;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
