package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class LiveIntroInfoVo implements Serializable {
    public String videoObjectKey;
    public String type;
    public Object content;
    public String videoSeqNbr;
    public String fileName;
    public String fileSize;
    public String fileType;
    public String fileUrl;
    public String mainDesc;
    public String servIcon;
    public String servId;
    public String servName;
    public String title;
    public String eduIcon;
    public String eduId;
    public String eduName;
    public String eduTitle;
    public int space;
    public String videoCover;
    public String videoDuration;
    public String videoTitle;
    public boolean isWatched;

    public LiveIntroInfoVo() {
    }

    /** A row with a title (TITLE) or nothing (BOTTOM). */
    public LiveIntroInfoVo(String type, String title) {
        this.type = type;
        this.title = title;
    }

    /** A text or image row: content is the TextContentVo or NoticeImageVo it shows. */
    public LiveIntroInfoVo(String type, Object content) {
        this.type = type;
        this.content = content;
    }

    /** A blank row of the given height in dp (SPACE). */
    public LiveIntroInfoVo(String type, int space) {
        this.type = type;
        this.space = space;
    }

    /** A file row (FILE). */
    public LiveIntroInfoVo(String type, String fileType, String fileName, String fileSize, String fileUrl) {
        this.type = type;
        this.fileType = fileType;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
    }

    /** A speaker row (SPEAKER). */
    public LiveIntroInfoVo(String type, String servId, String servName, String servIcon, String mainDesc, String title) {
        this.type = type;
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
        this.mainDesc = mainDesc;
        this.title = title;
    }

    /** The platform row (C_EDU). */
    public LiveIntroInfoVo(String type, String eduId, String eduIcon, String eduTitle, String eduName, String title, String mainDesc) {
        this.type = type;
        this.eduId = eduId;
        this.eduIcon = eduIcon;
        this.eduTitle = eduTitle;
        this.eduName = eduName;
        this.title = title;
        this.mainDesc = mainDesc;
    }

    public String getType() {
        return type;
    }

    public String getVideoSeqNbr() {
        return videoSeqNbr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEduIcon() {
        return eduIcon;
    }

    public String getEduId() {
        return eduId;
    }

    public String getEduName() {
        return eduName;
    }

    public String getEduTitle() {
        return eduTitle;
    }

    public int getSpace() {
        return space;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setVideoSeqNbr(String videoSeqNbr) {
        this.videoSeqNbr = videoSeqNbr;
    }

    public void setWatched(boolean watched) {
        isWatched = watched;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoObjectKey(String videoObjectKey) {
        this.videoObjectKey = videoObjectKey;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
