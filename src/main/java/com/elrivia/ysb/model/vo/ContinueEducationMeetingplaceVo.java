package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ContinueEducationMeetingplaceVo implements Serializable {
    public String content;
    public String type;
    public String createDatetime;
    public String meetingContentId;
    public String servDesc;
    public String servIcon;
    public String servId;
    public String servName;
    public boolean isCanDelete;

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getMeetingContentId() {
        return meetingContentId;
    }

    public String getServDesc() {
        return servDesc;
    }

    public String getServIcon() {
        return servIcon;
    }

    public String getServId() {
        return servId;
    }

    public String getServName() {
        return servName;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }
}
