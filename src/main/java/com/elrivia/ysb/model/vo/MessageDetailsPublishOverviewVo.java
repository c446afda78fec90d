/*
 * Holds only a link title and subtitle for a publication overview message; it is Serializable and
 * wrapped by plain getters and setters.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 类描述：发表概述表
 */
public class MessageDetailsPublishOverviewVo implements Serializable {
    public String linkTitle;//	String	链接标题
    public String linkSubTitle;//	String	链接副标题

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
}
