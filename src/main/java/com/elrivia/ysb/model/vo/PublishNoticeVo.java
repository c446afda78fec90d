/*
 * Serializable wrapper around a single notice id, reachable both as a public field and through its
 * getter and setter.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class PublishNoticeVo implements Serializable{
    public String noticeId;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
}
