package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class LiveFileVo implements Serializable {
    public String fileName;
    public String fileUrl;
    public String fileSize;
    public String fileType;
    public String fileLocalPath;

    public LiveFileVo() {
    }

    /** A file picked on this device, not uploaded yet (fileUrl comes once it is). */
    public LiveFileVo(String fileType, String fileName, String fileSize, String fileLocalPath) {
        this.fileType = fileType;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
