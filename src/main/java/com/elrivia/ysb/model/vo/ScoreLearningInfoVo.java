package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ScoreLearningInfoVo implements Serializable {
    public String advertCover;
    public String advertTitle;
    public String advertType;
    public String articleTitle;
    public String content;
    public String coverUrl;
    public String endDate;
    public String liveCover;
    public String liveTitle;
    public String meetingTitle;
    public String startDate;
    public String type;
    public String advertId;
    public String articleId;
    public String eduContentId;
    public String eduPlatformInfoId;
    public String json;
    public String scoreCertCode;
}
