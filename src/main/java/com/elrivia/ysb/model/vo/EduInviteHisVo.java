package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduInviteHisVo implements Serializable {
    public String content;
    public String createDatetime;
    public String eduIcon;
    public String eduId;
    public String eduType;
    public String servIcon;
    public String servName;

    public String getContent() {
        return content;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getEduIcon() {
        return eduIcon;
    }

    public String getEduId() {
        return eduId;
    }

    public String getEduType() {
        return eduType;
    }

    public String getServIcon() {
        return servIcon;
    }

    public String getServName() {
        return servName;
    }
}
