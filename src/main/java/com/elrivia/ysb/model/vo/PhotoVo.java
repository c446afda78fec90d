/*
 * Collects the options for a media picker: single or multi mode, camera button, cropping, crop and
 * camera output sizes, allowed formats and upload type. Each option has a default in its field and
 * a setter; two pairs of setters write the same field, so the last call wins. Nothing is
 * validated, so ranges noted on the fields are up to the caller.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * @描述 图片选择selectLimit: 图片最大选择数 width/height:裁剪宽高，outPut:调用相机之后输出图片大小
 */
public class PhotoVo implements Serializable {
    /**
     * Both start false, so file picking and the system camera stay off unless set.
     */
    private boolean isFile = false;//是否可选文件
    private boolean isNativeCamera = false;//是否使用系统相机拍照
    private String ossType;//ossType上传oss的type
    private boolean multiMode = true;//是否多选择模式
    private boolean showCamera = false;//是否有拍照按钮
    private boolean crop = false;//是否裁剪(即多图只能选择一张，但是拍照不裁剪)
    private boolean isLongVideo = false;//是否支持录制长视频
    private String isLoadType = "ALL";//图片加载类型，"WEBP":加载webp图片;"GIF":加载GIF图片;"ALL":加载webp,gif,静态图片;"OTHER":加载apng,jpg,jpeg,png;
    private int titleBarType = 35;//选择的媒体类型，默认为图片
    /**
     * The default is 9; the setter stores any int, so 0 or negatives pass through unchecked.
     */
    private int selectLimit = 9;//图片选择限制张数，默认9张，需要>=1小于9的范围
    /**
     * The 280 by 280 default gives a square crop; both setters accept any int.
     */
    private int width = 280;//裁剪成宽，默认280，需要>=1
    private int height = 280;//裁剪成高，默认280，需要>=1
    /**
     * Output size for camera shots, 800 by 800 by default, kept apart from the crop size above.
     */
    private int outPutX = 800;//拍照图片输出宽
    private int outPutY = 800;//拍照图片输出高
    private boolean isGreyCropTitle = false;//是否标题栏显示为灰色

    public int getTitleBarType() {
        return titleBarType;
    }

    public void setTitleBarType(int titleBarType) {
        this.titleBarType = titleBarType;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public boolean isLongVideo() {
        return isLongVideo;
    }

    public void setLongVideo(boolean longVideo) {
        isLongVideo = longVideo;
    }

    public String getIsLoadType() {
        return isLoadType;
    }

    public void setIsLoadType(String isLoadType) {
        this.isLoadType = isLoadType;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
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

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isGreyCropTitle() {
        return isGreyCropTitle;
    }

    public void setGreyCropTitle(boolean greyCropTitle) {
        isGreyCropTitle = greyCropTitle;
    }

    /** The most pictures that may be picked (the selectLimit). */
    public void setMaxSelectNum(int maxSelectNum) {
        // Writes the same field as setSelectLimit, so setMaxSelectNum(3) after setSelectLimit(5)
        // leaves 3.
        this.selectLimit = maxSelectNum;
    }

    /** Whether a picked picture is cropped. */
    public void setNeedCrop(boolean needCrop) {
        // Writes crop, the field shared with setCrop.
        this.crop = needCrop;
    }

    public void setIsFile(boolean isFile) {
        this.isFile = isFile;
    }

    public void setIsNativeCamera(boolean isNativeCamera) {
        this.isNativeCamera = isNativeCamera;
    }
}
