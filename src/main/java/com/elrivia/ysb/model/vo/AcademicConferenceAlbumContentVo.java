/*
 * One album picture: its object key, original-size value, pixel size and a selection flag, each
 * with plain accessors.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AcademicConferenceAlbumContentVo implements Serializable {
    public String photoObjectKey;//图片
    /**
     * Starts false; the bean-style pair isSelect()/setSelect(select) reads and writes it.
     */
    public boolean isSelect;
    public String imageOrigSize;//原图
    /**
     * Height and width are int and stay 0 until set, so a 0 can also mean no size was supplied.
     */
    public int height;//图片高度
    public int width;//图片宽度

    public String getPhotoObjectKey() {
        return photoObjectKey;
    }

    public void setPhotoObjectKey(String photoObjectKey) {
        this.photoObjectKey = photoObjectKey;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getImageOrigSize() {
        return imageOrigSize;
    }

    public void setImageOrigSize(String imageOrigSize) {
        this.imageOrigSize = imageOrigSize;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
