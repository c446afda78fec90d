package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebImageDataVo implements Serializable {
    public String scaleHeight;
    public String scaleWidth;
    public String scaleX;
    public String scaleY;

    public String getScaleHeight() {
        return scaleHeight;
    }

    public String getScaleWidth() {
        return scaleWidth;
    }

    public String getScaleX() {
        return scaleX;
    }

    public String getScaleY() {
        return scaleY;
    }
}
