package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class FileContentVo implements Serializable {
    public String fileSize;
    public String fileLocalPath;
    public String fileName;
    public String fileType;
    public String objectKey;
    public String ossType;
    public String chatId;
    public String duration;
    public String filePath;
    public long seqNbr;
    public String servIcon;

    public String getFileSize() {
        return fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
