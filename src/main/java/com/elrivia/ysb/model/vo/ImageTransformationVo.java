package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ImageTransformationVo implements Serializable {
    public String h;
    public String size;
    public String url;
    public String w;

    public String getH() {
        return h;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getW() {
        return w;
    }
}
