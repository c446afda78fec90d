package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ImageDataVo implements Serializable {
    public int height;
    public String imageObjectKey;
    public String imageOrigSize;
    public int width;
    public String ossType;

    public int getHeight() {
        return height;
    }

    public String getImageObjectKey() {
        return imageObjectKey;
    }

    public String getImageOrigSize() {
        return imageOrigSize;
    }

    public int getWidth() {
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

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
