package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class DanmakuVo implements Serializable {
    public String content;
    public String servName;

    public String getContent() {
        return content;
    }

    public String getServName() {
        return servName;
    }
}
