package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageNoticeInfoVo implements Serializable {
    public String noticeTitle;
    public String noticeName;
}
