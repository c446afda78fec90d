package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduPlatformDetailInfoVo implements Serializable {
    public String content;
    public String servIcon;
    public String type;
    public String commentCount;
    public String createDatetime;
    public String favoriteId;
    public boolean isLearn;
    public boolean isListened;
    public String servDesc;
    public String servId;
    public String servName;
    public String studyCount;

    public String getType() {
        return type;
    }
}
