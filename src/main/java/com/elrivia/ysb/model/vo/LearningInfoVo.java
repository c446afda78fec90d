package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class LearningInfoVo implements Serializable {
    public String advertCover;
    public String advertId;
    public String advertTitle;
    public String advertType;
    public String articleId;
    public String articleTitle;
    public String content;
    public String coverUrl;
    public String eduPlatformInfoId;
    public String json;
    public String type;
    public String eduContentId;
    public String endDate;
    public int learningCount;
    public List<String> learningTagArr;
    public String liveCover;
    public String liveTitle;
    public String meetingTitle;
    public String scoreCertCode;
    public String startDate;
    public String chatName;
    public String eduTitle;
    public String reporterServName;
}
