package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebOpenAppData implements Serializable {
    public String content;
    public String type;

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
