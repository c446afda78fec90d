package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryChatNoticeInfoVo implements Serializable {
    public String favoriteId;
    public String templateUrl;
    public String carbonCopyTypeId;
    public String noticeContent;
    public String noticeTitle;
    public String createDate;
    public String publishServDutyDesc;
    public String publishServId;
    public String publishServName;
    public String serialNumber;
    public String templateId;
    public String chatId;
    public String chatName;
    public boolean isLike;
    public String likeCount;
    public String noticeId;
    public String readCount;
    public String templatePreviewUrl;

    public String getChatName() {
        return chatName;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getPublishServId() {
        return publishServId;
    }

    public String getTemplatePreviewUrl() {
        return templatePreviewUrl;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
