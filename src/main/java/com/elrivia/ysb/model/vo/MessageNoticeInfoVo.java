package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageNoticeInfoVo implements Serializable {
    public String noticeTitle;
    public String noticeName;

    public MessageNoticeInfoVo() {
    }

    public MessageNoticeInfoVo(String noticeName, String noticeTitle) {
        this.noticeName = noticeName;
        this.noticeTitle = noticeTitle;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }
}
