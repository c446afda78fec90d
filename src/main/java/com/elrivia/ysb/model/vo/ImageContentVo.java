/*
 * Describes one image or video item: object keys and paths for image and video, dimensions, source
 * service fields, playback flags, and watermark and head-picture markers. Each constructor fills
 * only a subset of fields, and the rest keep Java defaults (null, 0, false) or their declared
 * initial values. Most fields are public, and many also have accessors over the same field.
 * ossType and isHeadPic are private and reachable only through their accessors. toString prints a
 * fixed subset of the fields.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.util.BeanUtil;

import java.io.Serializable;

public class ImageContentVo implements Serializable {
    public long seqNbr;
    public int width;
    public int height;
    public String imagePath;
    public String imageObjKey;
    public String videoObjkey;
    public String videoCoverPath;
    public String videoPath;
    public String operatingId;
    public String operatingType;
    public String source;
    public String servId;
    public String servName;
    public String servIcon;
    public String messageDateTime;
    /**
     * Nested object; toString concatenates it, which prints "null" when it is unset and otherwise
     * uses EduInfoVo's own toString.
     */
    public EduInfoVo eduInfo;
    public String comment;
    public int imageRes;
    public int type;
    public String imageOrigSize;
    private String ossType;
    private boolean isHeadPic;
    /**
     * These playback flags start false. nowPlayVideo, cyclicPlay and waterMark have is/set
     * accessors, while isBigVideo is reached through isIsbigvideo and setIsbigvideo.
     */
    public boolean nowPlayVideo = false;
    public boolean cyclicPlay = false;
    public long duration;
    public boolean waterMark = false;
    public boolean isBigVideo;
    public String hasTuyaurl;
    public String orginImageUrl;

    /**
     * Leaves every field at its declared or Java default, for example waterMark false, duration 0
     * and every string null.
     */
    public ImageContentVo(){}
    /**
     * Runs BeanUtil.beanCopy(vo, this) first and then assigns imagePath from vo.path. Because of
     * that order, imagePath ends up equal to vo.path whatever the copy left there. A null vo fails
     * no later than the read of vo.path.
     */
    public ImageContentVo(ImageItemVo vo){
        BeanUtil.beanCopy(vo, this);
        this.imagePath = vo.path;
    }

    /**
     * Key-only item: paths, dimensions and service fields stay unset until setters or direct field
     * writes fill them.
     */
    public ImageContentVo(String imageObjKey) {
        this.imageObjKey = imageObjKey;
    }

    /**
     * Also sets ossType, which is private and otherwise settable only through setOssType.
     */
    public ImageContentVo(String imageObjKey,String ossType) {
        this.imageObjKey = imageObjKey;
        this.ossType = ossType;
    }

    /**
     * Sets the key together with the source and the service's id, name and icon, leaving ossType
     * and all media fields unset.
     */
    public ImageContentVo(String imageObjKey, String source, String servId,String servName,String servIcon) {
        this.imageObjKey = imageObjKey;
        this.source = source;
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
    }

    public boolean isWaterMark() {
        return waterMark;
    }

    public void setWaterMark(boolean waterMark) {
        this.waterMark = waterMark;
    }

    /**
     * The accessor names use "Isbigvideo" while the field is isBigVideo; this method and
     * setIsbigvideo read and write that one field.
     */
    public boolean isIsbigvideo() {
        return isBigVideo;
    }

    public void setIsbigvideo(boolean isbigvideo) {
        this.isBigVideo = isbigvideo;
    }

    public boolean isCyclicPlay() {
        return cyclicPlay;
    }

    public void setCyclicPlay(boolean cyclicPlay) {
        this.cyclicPlay = cyclicPlay;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImageObjKey() {
        return imageObjKey;
    }

    public void setImageObjKey(String imageObjKey) {
        this.imageObjKey = imageObjKey;
    }

    public String getOperatingId() {
        return operatingId;
    }

    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }

    public String getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getMessageDateTime() {
        return messageDateTime;
    }

    public void setMessageDateTime(String messageDateTime) {
        this.messageDateTime = messageDateTime;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public boolean isNowPlayVideo() {
        return nowPlayVideo;
    }

    public void setNowPlayVideo(boolean nowPlayVideo) {
        this.nowPlayVideo = nowPlayVideo;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * isHeadPic is private, so this getter and setHeadPic are the only access from outside the
     * class.
     */
    public boolean isHeadPic() {
        return isHeadPic;
    }

    public void setHeadPic(boolean headPic) {
        isHeadPic = headPic;
    }

    public String getVideoObjkey() {
        return videoObjkey;
    }

    public void setVideoObjkey(String videoObjkey) {
        this.videoObjkey = videoObjkey;
    }

    public long getSeqNbr() {
        return seqNbr;
    }

    public void setSeqNbr(long seqNbr) {
        this.seqNbr = seqNbr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageOrigSize() {
        return imageOrigSize;
    }

    public void setImageOrigSize(String imageOrigSize) {
        this.imageOrigSize = imageOrigSize;
    }

    @Override
    public String toString() {
        // Lists fields in a fixed order, with string values wrapped in single quotes and nulls
        // printed as null. videoCoverPath, waterMark, isBigVideo, hasTuyaurl and orginImageUrl do
        // not appear in the output.
        return "ImageContentVo{" +
                "seqNbr=" + seqNbr +
                ", width=" + width +
                ", height=" + height +
                ", imageObjKey='" + imageObjKey + '\'' +
                ", videoObjkey='" + videoObjkey + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", operatingId='" + operatingId + '\'' +
                ", operatingType='" + operatingType + '\'' +
                ", source='" + source + '\'' +
                ", servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", messageDateTime='" + messageDateTime + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", eduInfo=" + eduInfo +
                ", comment='" + comment + '\'' +
                ", imageRes=" + imageRes +
                ", type=" + type +
                ", ossType='" + ossType + '\'' +
                ", isHeadPic=" + isHeadPic +
                ", nowPlayVideo=" + nowPlayVideo +
                ", cyclicPlay=" + cyclicPlay +
                ", imageOrigSize='" + imageOrigSize + '\'' +
                ", duration=" + duration +
                '}';
    }
}
