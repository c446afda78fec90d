package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AdvertInformationVo implements Serializable {
    public String advertTitle;
    public boolean isLike;
    public String advertType;
    public String chatIcon;
    public String duration;
    public boolean isNativeAdvert;
    public String json;
    public String spreadTitle;
    public boolean isFloatBallType;
    public boolean isSurveyAdvert;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setFloatBallType(boolean isFloatBallType) {
        this.isFloatBallType = isFloatBallType;
    }

    public void setSurveyAdvert(boolean isSurveyAdvert) {
        this.isSurveyAdvert = isSurveyAdvert;
    }
}
