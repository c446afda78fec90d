/*
 * Describes a video message: the storage keys of the video and its cover, the storage type, the
 * frame size, the duration as text, an optional question text and local paths for the file and
 * cover. It can be built empty or from the four remote fields and then filled through setters.
 * convertToSoundInfo copies the duration, video key, cover key and local cover path into a
 * FileInfo, and toString prints every instance field except fileId.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.ysb.model.criteria.workstation.FileInfo;

import java.io.Serializable;

/**
 * 类描述：视频消息
 */
public class MessageDetailsVideoVo implements Serializable {
    /**
     * Fixed at 1 so that serialized copies stay readable while the class stays compatible;
     * changing the value makes previously serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;//用于序列化转换
    private String videoObjkey;//视频
    /**
     * Zero until it is set; the four-argument constructor leaves height and width at 0.
     */
    private int height;//高度
    private int width; //宽度
    private String coverObjkey;//封面
    private String ossType;//类型
    private String duration;
    /**
     * Public unlike the rest and with no accessor; it is not carried into toString or into
     * convertToSoundInfo.
     */
    public String fileId;
    private String text;//文字消息 --提问消息

    private String imagePath;//文件路径
    /**
     * The getter is isBigVideo and the setter is setBigVideo, so the bean property is bigVideo,
     * and the same pattern gives isQuestion the property question.
     */
    private boolean isBigVideo;//大小视频消息：文字描述(标题+sub) has title types
    private boolean isQuestion;//是否是提问消息

    private String path;

    private String coverLocalPath;

    public String getCoverLocalPath() {
        return coverLocalPath;
    }

    public void setCoverLocalPath(String coverLocalPath) {
        this.coverLocalPath = coverLocalPath;
    }

    /**
     * Takes only the storage keys, the storage type and the duration; text, size and paths keep
     * their defaults until their setters run.
     */
    public MessageDetailsVideoVo(String videoObjkey, String coverObjkey, String ossType, String duration) {
        this.videoObjkey = videoObjkey;
        this.coverObjkey = coverObjkey;
        this.ossType = ossType;
        this.duration = duration;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public MessageDetailsVideoVo() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getVideoObjkey() {
        return videoObjkey;
    }

    public void setVideoObjkey(String videoObjkey) {
        this.videoObjkey = videoObjkey;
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

    public String getCoverObjkey() {
        return coverObjkey;
    }

    public void setCoverObjkey(String coverObjkey) {
        this.coverObjkey = coverObjkey;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isBigVideo() {
        return isBigVideo;
    }

    public void setBigVideo(boolean bigVideo) {
        isBigVideo = bigVideo;
    }

    public boolean isQuestion() {
        return isQuestion;
    }

    public void setQuestion(boolean question) {
        isQuestion = question;
    }

    /**
     * Reads from its argument rather than from this, and a null argument throws
     * NullPointerException. For example, a video with duration "12", videoObjkey v and coverObjkey
     * c gives a FileInfo with duration "12", fileOss v, memo c and localPath set from
     * coverLocalPath.
     */
    public FileInfo convertToSoundInfo(MessageDetailsVideoVo messageDetailsVideoVo) {
        FileInfo fileInfo = new FileInfo();
        fileInfo.duration = messageDetailsVideoVo.duration;
        fileInfo.fileOss = messageDetailsVideoVo.videoObjkey;
        fileInfo.memo = messageDetailsVideoVo.coverObjkey;
        fileInfo.localPath = messageDetailsVideoVo.coverLocalPath;
        return fileInfo;
    }

    @Override
    public String toString() {
        return "MessageDetailsVideoVo{" +
                "videoObjkey='" + videoObjkey + '\'' +
                ", height=" + height +
                ", width=" + width +
                ", coverObjkey='" + coverObjkey + '\'' +
                ", ossType='" + ossType + '\'' +
                ", duration='" + duration + '\'' +
                ", text='" + text + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", isBigVideo=" + isBigVideo +
                ", isQuestion=" + isQuestion +
                ", path='" + path + '\'' +
                ", coverLocalPath='" + coverLocalPath + '\'' +
                '}';
    }
}
