package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ImageTransformationVo implements Serializable {
    public int h;
    public long size;
    public String url;
    public int w;

    public int getH() {
        return h;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public int getW() {
        return w;
    }
}
