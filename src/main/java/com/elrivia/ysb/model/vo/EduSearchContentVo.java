package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduSearchContentVo implements Serializable {
    public String type;
    public String content;
    public String createDatetime;
    public String eduContentId;
    public String eduType;
    public String servIcon;
    public String servName;
    public String servId;

    public String getEduContentId() {
        return eduContentId;
    }

    public String getEduType() {
        return eduType;
    }

    public String getServId() {
        return servId;
    }

    public String getType() {
        return type;
    }
}
