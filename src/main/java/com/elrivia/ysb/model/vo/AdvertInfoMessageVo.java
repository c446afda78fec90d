package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AdvertInfoMessageVo implements Serializable {
    public String advertId;
    public String content;
    public String coverUrl;
    public String json;
    public String messageType;
    public String pageTemplateType;

    public String getAdvertId() {
        return advertId;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getJson() {
        return json;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getPageTemplateType() {
        return pageTemplateType;
    }
}
