/*
 * Describes one file: id, local path, name, duration, size, storage key, source and cover, plus
 * screen flags. Two converters copy these fields into the message layer's video and file value
 * objects, reading the FileInfo passed in rather than this instance.
 */
package com.elrivia.ysb.model.criteria.workstation;

import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;

import java.io.Serializable;

public class FileInfo implements Serializable {
    /** The text the AI made of a recording, and of its speech. */
    public String audioFormatText;
    public String speechFormatText;
    /** Screen state: chosen for the AI, playing, its text shown, its text unfolded. */
    public boolean select;
    public boolean isPlayer;
    public boolean showContent;
    public boolean expand;

    /**
     * Fixed so serialized instances stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
    public String fileId;
    public String localPath;
    public String fileName;
    public String duration;
    /**
     * Storage key; the converters copy it to videoObjkey or objectKey.
     */
    public String fileOss;
    public String sourceType;//WECHAT (微信) NATIVE（本地）
    public String servName;
    public String fileSize;
    public String memo;//视频中存的封面
    /**
     * Starts true, unlike select, which starts false.
     */
    public boolean isSelect=true;
    public boolean canSlide; // 是否展开
    public int index;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileOss() {
        return fileOss;
    }

    public void setFileOss(String fileOss) {
        this.fileOss = fileOss;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // Labelled SoundInfo and omits size, source, memo and every flag.
        return "SoundInfo{" +
                "fileId='" + fileId + '\'' +
                ", fileName='" + fileName + '\'' +
                ", duration='" + duration + '\'' +
                ", fileOss='" + fileOss + '\'' +
                ", localPath='" + localPath + '\'' +
                '}';
    }

    /**
     * Uses only its argument, so a.convertToVideoVo(b) converts b; memo becomes the cover key.
     */
    public MessageDetailsVideoVo convertToVideoVo(FileInfo info){
        MessageDetailsVideoVo vo = new MessageDetailsVideoVo();
        vo.setDuration(info.duration);
        vo.setCoverObjkey(info.memo);
        vo.setVideoObjkey(info.fileOss);
        vo.setPath(info.localPath);
        vo.fileId=info.fileId;
        return vo;
    }

    public MessageDetailsFileVo convertToFileVo(FileInfo info){
        MessageDetailsFileVo vo = new MessageDetailsFileVo();
        vo.setFileName(info.fileName);
        vo.setObjectKey(info.fileOss);
        // The type is the text after the last dot: "a.final.pdf" gives "pdf", while "notes" and
        // "archive." both give "". A null fileName throws NullPointerException here.
        vo.setFileType(info.fileName.lastIndexOf(".") > -1 ? info.fileName.substring(info.fileName.lastIndexOf(".") + 1) : "");
        vo.setFileSize(info.fileSize);
        vo.fileId=info.fileId;
        return vo;
    }

}
