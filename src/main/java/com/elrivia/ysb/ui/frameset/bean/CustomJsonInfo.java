/*
 * Holds the details of one piece of posted content as strings: type, name, size, height, width,
 * duration, text and storage object keys for a video, a file, a cover and a list of images. An
 * instance can be built empty and filled through the setters, or built in one step with the
 * eleven-argument constructor. That constructor takes every field except fileName, which then
 * stays null until setFileName is called. CustomJsonStr wraps one instance under its custom field,
 * and toString prints every field for logging.
 */
package com.elrivia.ysb.ui.frameset.bean;

import java.util.List;

public class CustomJsonInfo {
    @Override
    public String toString() {
        // Each String field is printed inside single quotes and the image key list is printed with
        // the list's own toString and no quotes, so fileType "video" gives fileType='video' and a
        // null field gives 'null'.
        return "CustomJsonInfo{" +
                "fileType='" + fileType + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", height='" + height + '\'' +
                ", width='" + width + '\'' +
                ", ossType='" + ossType + '\'' +
                ", duration='" + duration + '\'' +
                ", text='" + text + '\'' +
                ", videoObjkey='" + videoObjkey + '\'' +
                ", fileObjkey='" + fileObjkey + '\'' +
                ", imageObjKeyArr=" + imageObjKeyArr +
                ", coverObjkey='" + coverObjkey + '\'' +
                '}';
    }

    public CustomJsonInfo() {
    }

    /**
     * 文件类型
     */
    private String fileType;
    /**
     * Not a parameter of the eleven-argument constructor, so it is only set through setFileName.
     */
    private String fileName;


    /**
     * Size, height, width and duration are all kept as text, so this class neither parses them nor
     * checks their range.
     */
    private String fileSize;
    /**
     * 高度
     */
    private String height;

    /**
     * 宽度
     */
    private String width;

    /**
     * Stored and returned unchanged, and no set of allowed values is checked here.
     */
    private String ossType;
    /**
     * 时长
     */
    private String duration;
    /**
     * 文本内容
     */
    private String text;
    /**
     * 视频objkey
     */
    private String videoObjkey;
    /**
     * 文件objkey
     */
    private String fileObjkey;
    /**
     * 图片objkey列表
     */
    private List<String> imageObjKeyArr;

    /**
     * The parameters are positional and all but imageObjKeyArr are Strings, so swapping two of
     * them still compiles. coverObjkey may be assigned here even though it is declared further
     * down, because Java field order does not limit constructor access.
     */
    public CustomJsonInfo(String fileType, String fileSize, String height, String width, String ossType, String duration, String text, String videoObjkey, String fileObjkey, List<String> imageObjKeyArr, String coverObjkey) {
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.height = height;
        this.width = width;
        this.ossType = ossType;
        this.duration = duration;
        this.text = text;
        this.videoObjkey = videoObjkey;
        this.fileObjkey = fileObjkey;
        this.imageObjKeyArr = imageObjKeyArr;
        this.coverObjkey = coverObjkey;
    }

    /**
     * 封面objkey
     */
    private String coverObjkey;


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVideoObjkey() {
        return videoObjkey;
    }

    public void setVideoObjkey(String videoObjkey) {
        this.videoObjkey = videoObjkey;
    }

    public String getFileObjkey() {
        return fileObjkey;
    }

    public void setFileObjkey(String fileObjkey) {
        this.fileObjkey = fileObjkey;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object. It is
     * null if the list was never set.
     */
    public List<String> getImageObjKeyArr() {
        return imageObjKeyArr;
    }

    /**
     * Keeps the given list reference without copying it, and null is accepted.
     */
    public void setImageObjKeyArr(List<String> imageObjKeyArr) {
        this.imageObjKeyArr = imageObjKeyArr;
    }

    public String getCoverObjkey() {
        return coverObjkey;
    }

    public void setCoverObjkey(String coverObjkey) {
        this.coverObjkey = coverObjkey;
    }

}
