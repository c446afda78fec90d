package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AdvertShowInfo implements Serializable {
    public String title;
    public String formatDuration;
    public String objectKey;
    public String coverUrl;
    public String json;
    public String content;
    public LiveInfoVo liveInfo;

    public String getFormatDuration() {
        return formatDuration;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getJson() {
        return json;
    }

    public String getContent() {
        return content;
    }

    public LiveInfoVo getLiveInfo() {
        return liveInfo;
    }

    public String getTitle() {
        return title;
    }
}
