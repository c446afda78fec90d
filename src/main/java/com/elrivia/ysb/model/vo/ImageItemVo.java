package com.elrivia.ysb.model.vo;

import android.widget.ImageView;

import java.io.Serializable;

public class ImageItemVo implements Serializable {
    public String path;
    public long size;
    public int height;
    public int width;
    public String videoPath;
    public long duration;
    public String coverObjkey;
    public String imageObjectKey;
    public transient ImageView imageView;
    public boolean isOriginal;
    public long addTime;
    public boolean itemCheck;
    public boolean itemPreveiwCheck;
    public String name;
    public String imageOrigSize;
    public String loacalPath;
    public String mimeType;
    public boolean nowPlayVideo;
    public String type;

    public String getPath() {
        return path;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }

    public String getCoverObjkey() {
        return coverObjkey;
    }

    public String getImageObjectKey() {
        return imageObjectKey;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageOrigSize() {
        return imageOrigSize;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public boolean isItemCheck() {
        return itemCheck;
    }

    public void setCoverObjkey(String coverObjkey) {
        this.coverObjkey = coverObjkey;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageOrigSize(String imageOrigSize) {
        this.imageOrigSize = imageOrigSize;
    }

    public void setItemCheck(boolean itemCheck) {
        this.itemCheck = itemCheck;
    }

    public void setOriginal(boolean isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setImageObjectKey(String imageObjectKey) {
        this.imageObjectKey = imageObjectKey;
    }
}
