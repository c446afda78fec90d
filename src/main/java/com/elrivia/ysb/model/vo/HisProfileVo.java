package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class HisProfileVo implements Serializable {
    public String content;
    public int resourceId;
    public String title;

    public HisProfileVo() {
    }

    public HisProfileVo(int resourceId, String title, String content) {
        this.resourceId = resourceId;
        this.title = title;
        this.content = content;
    }
}
