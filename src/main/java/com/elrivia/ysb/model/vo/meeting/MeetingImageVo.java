/*
 * Describes one meeting image by local path, object key, size text and pixel dimensions, through
 * public fields and matching accessors.
 */
package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class MeetingImageVo implements Serializable {

    public String imageLocalPath;

    public String imageObjKey;

    /**
     * The size is held as text, unlike width and height.
     */
    public String imageSize;

    /**
     * The dimensions are ints that default to 0, so a 0 cannot be told apart from a value that was
     * never set.
     */
    public int width;
    public int height;

    public String getImageLocalPath() {
        return imageLocalPath;
    }

    public void setImageLocalPath(String imageLocalPath) {
        this.imageLocalPath = imageLocalPath;
    }

    public String getImageObjKey() {
        return imageObjKey;
    }

    public void setImageObjKey(String imageObjKey) {
        this.imageObjKey = imageObjKey;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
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
