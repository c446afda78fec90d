package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AdvertInformationVo implements Serializable {
    public String favoriteId;
    public boolean floatBallType;
    public boolean isCanShareWechat;
    public String advertId;
    public String objectKey;
    public String chatId;
    public String chatName;
    public boolean isVideo;
    public String advertTitle;
    public boolean isLike;
    public String advertType;
    public String chatIcon;
    public String duration;
    public boolean isNativeAdvert;
    public String json;
    public String spreadTitle;
    public boolean isSurveyAdvert;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setFloatBallType(boolean floatBallType) {
        this.floatBallType = floatBallType;
    }

    public void setSurveyAdvert(boolean isSurveyAdvert) {
        this.isSurveyAdvert = isSurveyAdvert;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public boolean isCanShareWechat() {
        return isCanShareWechat;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatId() {
        return chatId;
    }

    public boolean isNativeAdvert() {
        return isNativeAdvert;
    }

    public String getAdvertId() {
        return advertId;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getAdvertType() {
        return advertType;
    }

    public String getSpreadTitle() {
        return spreadTitle;
    }

    public String getDuration() {
        return duration;
    }

    public String getJson() {
        return json;
    }

    public boolean isSurveyAdvert() {
        return isSurveyAdvert;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
