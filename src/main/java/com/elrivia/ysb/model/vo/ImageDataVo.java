package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ImageDataVo implements Serializable {
    public String height;
    public String imageObjectKey;
    public String imageOrigSize;
    public String width;
    public String ossType;

    public String getHeight() {
        return height;
    }

    public String getImageObjectKey() {
        return imageObjectKey;
    }

    public String getImageOrigSize() {
        return imageOrigSize;
    }

    public String getWidth() {
        return width;
    }

    public void setImageObjectKey(String imageObjectKey) {
        this.imageObjectKey = imageObjectKey;
    }

    public void setImageOrigSize(String imageOrigSize) {
        this.imageOrigSize = imageOrigSize;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }
}
