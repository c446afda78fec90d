package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebImageDataVo implements Serializable {
    public double scaleHeight;
    public double scaleWidth;
    public double scaleX;
    public double scaleY;

    public double getScaleHeight() {
        return scaleHeight;
    }

    public double getScaleWidth() {
        return scaleWidth;
    }

    public double getScaleX() {
        return scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }
}
