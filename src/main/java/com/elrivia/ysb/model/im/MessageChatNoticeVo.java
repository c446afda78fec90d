package com.elrivia.ysb.model.im;

import java.io.Serializable;

public class MessageChatNoticeVo implements Serializable {
    public String noticeId;
    public String noticeTitle;
    public String chatName;
    public String templatePreviewUrl;
    public boolean isDisturb;
    public boolean isTop;
    public String publishServName;
    public String serialNumber;
    public String templateUrl;
    public String chatIcon;
    public String chatId;

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }
}
