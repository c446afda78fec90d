/*
 * Describes one uploaded image as JSON-mapped data: its shown width and height, the stored object
 * key, a local path and the original size. Fields are reached only through getters and setters.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * annotion: 获取上传图片时Json解析的model
 */
public class NoticeImageVo implements Serializable {
    private int width;//上传success显示宽
    private int height;//上传success后显示的高
    private String imageObjkey;
    /**
     * Being transient, this field is skipped by Java serialization and by Gson's default field
     * mapping, so it is null after a round trip.
     */
    private transient String imagePath;//使用transient标志一下(不参与gson解析)
    private String imageOrigSize;//要发送到主服务器的原图尺寸
    //imageOrigSize为null表示以原图尺寸上传

    public NoticeImageVo() {
    }

    /**
     * Leaves imageOrigSize null, which by the note above means the image uploads at original size.
     */
    public NoticeImageVo(int width, int height, String imageObjkey) {
        this.width = width;
        this.height = height;
        this.imageObjkey = imageObjkey;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImageObjkey() {
        return imageObjkey;
    }

    public void setImageObjkey(String imageObjkey) {
        this.imageObjkey = imageObjkey;
    }

    public String getImageOrigSize() {
        return imageOrigSize;
    }

    public void setImageOrigSize(String imageOrigSize) {
        this.imageOrigSize = imageOrigSize;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
