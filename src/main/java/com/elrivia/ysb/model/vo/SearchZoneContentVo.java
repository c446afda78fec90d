package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SearchZoneContentVo implements Serializable {
    public String content;
    public String createDatetime;
    public String servIcon;
    public String servId;
    public String servName;
    public String servZoneId;
    public String type;

    public String getContent() {
        return content;
    }

    public String getCreateDatetime() {
        return createDatetime;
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

    public String getServZoneId() {
        return servZoneId;
    }

    public String getType() {
        return type;
    }
}
