package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class LiveCommentVo implements Serializable {
    public String content;
    public String createDatetime;
    public String servIcon;
    public String servName;

    public String getContent() {
        return content;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getServIcon() {
        return servIcon;
    }

    public String getServName() {
        return servName;
    }
}
