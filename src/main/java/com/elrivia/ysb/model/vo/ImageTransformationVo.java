package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * An image attachment of an IM message; size is read as the text the attachment carries.
 */
public class ImageTransformationVo implements Serializable {
    public int h;
    public String size;
    public String url;
    public int w;

    public int getH() {
        return h;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public int getW() {
        return w;
    }
}
