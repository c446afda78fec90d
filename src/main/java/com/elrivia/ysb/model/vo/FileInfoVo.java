package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class FileInfoVo implements Serializable {
    public String fileCover;
    public String fileDuration;
    public String fileHeight;
    public String fileName;
    public String fileObjectKey;
    public String filePath;
    public String fileSize;
    public String fileWidth;

    public String getFileCover() {
        return fileCover;
    }

    public String getFileDuration() {
        return fileDuration;
    }

    public String getFileHeight() {
        return fileHeight;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileObjectKey() {
        return fileObjectKey;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileWidth() {
        return fileWidth;
    }

    public void setFileDuration(String fileDuration) {
        this.fileDuration = fileDuration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileObjectKey(String fileObjectKey) {
        this.fileObjectKey = fileObjectKey;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileCover(String fileCover) {
        this.fileCover = fileCover;
    }

    public void setFileWidth(String fileWidth) {
        this.fileWidth = fileWidth;
    }

    public void setFileHeight(String fileHeight) {
        this.fileHeight = fileHeight;
    }
}
