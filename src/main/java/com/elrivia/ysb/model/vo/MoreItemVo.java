package com.elrivia.ysb.model.vo;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class MoreItemVo implements Serializable {
    public String type;
    public String title;
    public String desc;
    public Drawable imageRes;

    public MoreItemVo() {
    }

    public MoreItemVo(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public MoreItemVo(Drawable imageRes, String title, String type) {
        this.imageRes = imageRes;
        this.title = title;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getImageRes() {
        return imageRes;
    }
}
